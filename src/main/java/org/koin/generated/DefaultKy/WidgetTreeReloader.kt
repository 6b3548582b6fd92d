/*
 * Walks an ELKData tree depth-first and hands nodes to a reload handler. Non-root nodes are always
 * reloaded. Root nodes are reloaded only when marked loading, and every root clears the store's
 * root. Children come from the node itself or, failing that, from the stored data.
 */
package org.koin.generated.DefaultKy

import sid.sdk.ui.models.root.ELKData

internal class WidgetTreeReloader(
    private val uiRamStorage: UiRamStorage,
) {
    fun reloadWidgets(data: ELKData, toReload: ElkDataHandler) {
        // Each time the store holds no ELK data, a placeholder main-screen root is reloaded first,
        // and this check repeats on every recursive call.
        if ((uiRamStorage as UiStateStore).publicElkData.value.isEmpty()) {
            toReload(
                ELKRootData(
                    screenName = "!ITS_ELK_ROOT_SCREEN!",
                    screenType = ScreenType.MAIN_SCREEN,
                ),
            )
        }

        val isAction = data is ELKRootData
        val isNotAction = data !is ELKRootData
        // A missing loading entry counts as not loading.
        val isLoading = data is ELKRootData &&
            (uiRamStorage as UiStateStore).publicLoadingByLink.value[data.load + data.screenKey()] == true

        if (isNotAction || isLoading) {
            toReload(data)
        }

        if (!isNotAction) {
            (uiRamStorage as UiStateStore).clearElkRoot()
        }

        // Null widgets become an empty list, so both null and empty fall back to stored data.
        // Non-root nodes look it up by load alone.
        var widgets: List<ELKData>? = data.widgets ?: emptyList()
        if (widgets.isNullOrEmpty()) {
            // Fall back to the widgets stored for this screen
            val key = if (isAction) (data as ELKRootData).screenKey() else ""
            widgets = (uiRamStorage as UiStateStore).publicElkData.value[data.load + key]?.widgets
        }

        // Each child reruns the whole routine, including the empty-store check.
        widgets?.forEach { reloadWidgets(it, toReload) }
    }
}
