/*
 * Copies each non-null link and colour pair into the view model's screen state, keeping its other
 * fields. Null emissions leave the state unchanged.
 */
package org.koin.generated.DefaultKy

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class LinkStateCollector(
    private val viewModel: WebViewAuthViewModel
) : FlowCollector<Pair<String, Int?>?> {

    override suspend fun emit(value: Pair<String, Int?>?) {
        if (value == null) return

        val (link, color) = value

        val newState = viewModel._linkState.value.copy(
            link = link,
            color = color
        )

        viewModel._linkState.update { newState }
    }
}
