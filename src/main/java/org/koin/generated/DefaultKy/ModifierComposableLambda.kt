/*
 * Composable wrapper that passes its modifier straight to Content.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ModifierComposableLambda(modifier: Modifier) {
    Content(modifier)
}
