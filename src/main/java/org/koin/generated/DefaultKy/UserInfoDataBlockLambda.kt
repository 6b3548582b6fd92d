/*
 * Holds an owner, modifier, content and dismiss callback so they can later be rendered as one
 * composable call through ComposeRenderer.render.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class UserInfoDataBlockLambda(
    private val owner: ELKOfferMedium,
    private val modifier: Modifier,
    private val content: @Composable () -> Unit,
    private val onDismiss: () -> Unit
) {
    @Composable
    operator fun invoke() {
        ComposeRenderer.render(owner, modifier, content, onDismiss)
    }
}
