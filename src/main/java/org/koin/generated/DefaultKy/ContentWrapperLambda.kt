/*
 * Holds an offer, a modifier, a content slot and a click handler, and when invoked during
 * composition passes them unchanged to ComposeRenderer.render.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ContentWrapperLambda(
    private val offer: ELKOfferMedium,
    private val modifier: Modifier,
    private val content: @androidx.compose.runtime.Composable () -> Unit,
    private val onClick: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        ComposeRenderer.render(
            offer = offer, modifier = modifier, content = content, onClick = onClick,
        )
    }
}
