/*
 * Wraps a call to titled in a composable lambda that captures the title, modifier, enabled flag
 * and action callback.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal inline fun TitledComposable(
    title: String,
    modifier: Modifier,
    enabled: Boolean,
    noinline onAction: (TextAction) -> Unit
): @Composable () -> Unit =
    { titled(title, modifier, enabled, onAction) }
