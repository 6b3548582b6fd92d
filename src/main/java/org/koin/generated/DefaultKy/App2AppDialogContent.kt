/*
 * Wraps a shimmer info card so that invoke draws InfoCardShimmer with the modifier and Long
 * background colour fixed at construction.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class App2AppDialogContent(
    private val modifier: Modifier,
    private val backgroundColor: Long
) {
    @Composable
    operator fun invoke() {
        InfoCardShimmer(
            backgroundColor = backgroundColor,
            modifier = modifier,
        )
    }
}
