/*
 * Wraps NoScrollSectionShimmer in a composable lambda bound to the given modifier.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal inline fun ModifierComposable(modifier: Modifier): @Composable () -> Unit =
    { NoScrollSectionShimmer(modifier) }
