/*
 * Makes an ELKContainerView drawable from Compose: Content hands the view, together with its own
 * content, listener and state, to ELKContainerView.viewType.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composable
import sid.sdk.elk.presentation.container.ELKContainerView

public class ELKContainerReplacer(
    private val view: ELKContainerView,
) {

    @Composable
    public fun Content() {
        ELKContainerView.viewType(
            view = view,
            content = view.content,
            listener = view.listener,
            state = view.state
        )
    }
}
