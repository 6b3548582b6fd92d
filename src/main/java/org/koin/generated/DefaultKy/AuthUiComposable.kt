/*
 * Captures the inputs of the auth screen content so that invoking one object shows it.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

 class AuthUiComposable(
    private val uiState: DefaultUiState,
    private val color: Color,
    private val content: @Composable () -> Unit,
    private val modifier: Modifier,
    private val onAction: (DefaultUiAction) -> Unit
) {
    /**
     * Forwards the captured values to AuthScreenContent.show in the order they were given.
     */
    @Composable
    operator fun invoke() = AuthScreenContent.show(uiState, color, content, modifier, onAction)
}
