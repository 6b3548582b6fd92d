/*
 * Holds a view model, a modifier, five colors and a composable content slot, and renders them by
 * passing all of them unchanged to AuthScreenRenderer.render when the instance is invoked from a
 * composition.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

class AuthScreenComposable(
    private val viewModel: AuthScreenViewModel,
    private val modifier: Modifier,
    private val backgroundColor: Color,
    private val contentColor: Color,
    private val borderColor: Color,
    private val iconColor: Color,
    private val rippleColor: Color,
    private val content: @Composable () -> Unit
) {
    @Composable
    operator fun invoke() = AuthScreenRenderer.render(
        viewModel,
        modifier,
        backgroundColor,
        contentColor,
        borderColor,
        iconColor,
        rippleColor,
        content
    )
}
