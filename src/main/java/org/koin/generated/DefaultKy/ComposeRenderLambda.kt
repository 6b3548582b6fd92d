/*
 * Wraps one ELKInfoCardLong for rendering. The constructor captures the card, its content slot,
 * modifier, four Long colour values and a click handler, and each composable invoke passes all of
 * them unchanged to ELKInfoCardLongView.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ComposeRenderLambda(
    private val card: ELKInfoCardLong,
    private val content: @Composable () -> Unit,
    private val modifier: Modifier,
    private val backgroundColor: Long,
    private val contentColor: Long,
    private val borderColor: Long,
    private val accentColor: Long,
    private val click: () -> Unit
) {
    @Composable
    operator fun invoke() {
        ELKInfoCardLongView(card, content, modifier, backgroundColor, contentColor, borderColor, accentColor, click)
    }
}
