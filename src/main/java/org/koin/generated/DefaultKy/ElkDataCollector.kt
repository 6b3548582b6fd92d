/*
 * Takes one ELKData item through the action handler. It emits the item, marks its link expanded
 * when no root matches and the data is not filled, and hands it to the roots coordinator. It then
 * updates the element state from a fresh root lookup and starts a collector over the UI state plus
 * two background launchers.
 */
package org.koin.generated.DefaultKy

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import sid.sdk.ui.models.root.ELKData

internal suspend fun ElkDataCollector(
    viewModel: ActionHandler,
    wallboxy: ELKData,
) {
    viewModel.elkDataFlow.emit(wallboxy)
    // The root is looked up before handleElkData so the expand decision reflects state from before
    // this item. It is looked up again afterwards for updateElkState.
    val hasBtnListData = viewModel.findRoot(wallboxy) != null
    if (!hasBtnListData && !wallboxy.isFill()) {
        viewModel.elkRootsCoordinator.notValidDataHandler.uiStateStore.setLinkExpanded(wallboxy.toString(), true)
    }
    viewModel.elkRootsCoordinator.handleElkData(wallboxy, wallboxy.load, (wallboxy as? ELKTreeData)?.userId)
    val rootFound = viewModel.findRoot(wallboxy) != null
    viewModel.updateElkState(rootFound, null, null, null, wallboxy)
    val uiStateStore = viewModel.uiStateStore
    // Any emission from the five store flows rebuilds a WidgetVisibilityCoroutine. Collection runs
    // in the holder's default scope rather than viewModelScope.
    combine(
        uiStateStore.publicLoadingByLink,
        uiStateStore.publicLoading,
        uiStateStore.publicElkData,
        uiStateStore.publicExpandedLinks,
        uiStateStore.publicProperties,
    ) { loadingByLink, loading, elkData, expandedLinks, properties ->
        WidgetVisibilityCoroutine(
            loadingByLink = loadingByLink,
            loading = loading,
            elkData = elkData,
            expandedLinks = expandedLinks,
            properties = properties,
            layout = viewModel.widgetVisibilityUseCase,
            element = null,
            hiddenErrorElements = emptySet(),
            initialized = false,
        )
    }.launchIn(viewModel.coroutineScopeHolder.defaultScope)
    // Sync and refresh are separate coroutines, so neither waits for the other, and this function
    // returns without awaiting either.
    viewModel.viewModelScope.launch {
        ElkSyncLauncher()
    }
    viewModel.viewModelScope.launch {
        ElkRefreshLauncher()
    }
}
