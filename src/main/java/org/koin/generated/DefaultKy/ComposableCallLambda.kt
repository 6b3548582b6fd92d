/*
 * Stores colours, a modifier, an optional colour filter, three texts, a callback, an optional
 * style and an enabled flag when it is built. When invoked inside a composition, it passes all of
 * them by name to StyledTextComponents.renderStyledText, so the call is deferred until the
 * composable runs.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter

/**
 * The three colours are raw Long values and are passed through unchanged. Nothing here converts or
 * checks them.
 */
internal class ComposableCallLambda(
    private val primaryColor: Long,
    private val secondaryColor: Long,
    private val tertiaryColor: Long,
    private val modifier: Modifier,
    private val colorFilter: ColorFilter?,
    private val firstText: String,
    private val secondText: String,
    private val thirdText: String,
    private val callback: Function1<*, *>,
    private val style: ClickAction2?,
    private val enabled: Boolean
) {
    @Composable
    operator fun invoke() {
        StyledTextComponents.renderStyledText(
            modifier = modifier,
            colorFilter = colorFilter,
            firstText = firstText,
            secondText = secondText,
            thirdText = thirdText,
            callback = callback,
            style = style,
            enabled = enabled,
            primaryColor = primaryColor,
            secondaryColor = secondaryColor,
            tertiaryColor = tertiaryColor
        )
    }
}
