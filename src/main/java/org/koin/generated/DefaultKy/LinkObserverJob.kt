/*
 * Suspends while collecting the view model's storage link flow into a LinkStateCollector.
 */
package org.koin.generated.DefaultKy

internal class LinkObserverJob(
    private val viewModel: WebViewAuthViewModel
) {

    suspend fun observe() {
        viewModel.ramStorage.linkState.collect(LinkStateCollector(viewModel))
    }
}
