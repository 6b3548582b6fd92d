/*
 * Captures an ELKOfferMedium with its modifier, content slot and click handler, and on each
 * composable invoke hands them unchanged to ComposeRenderer.render.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ContentWrapperLambda2(
    private val elkOffer: ELKOfferMedium,
    private val modifier: Modifier,
    private val content: @Composable () -> Unit,
    private val onClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        ComposeRenderer.render(elkOffer, modifier, content, onClick)
    }
}
