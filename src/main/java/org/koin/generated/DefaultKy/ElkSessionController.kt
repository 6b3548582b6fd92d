package org.koin.generated.DefaultKy

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class ElkSessionController(
    private val elkRepository: ElkRepository,
    private val coroutineScopes: CoroutineScopes,
    private val uiStorage: UiRamStorage
) {
    /**
     * Publicly mutable. Null means no job has been assigned yet.
     */
    var sessionJob: Job? = null

    /**
     * A new reload session (SID.ELK.updateWidgets): the stored screens, or the root screen when none
     * is stored, are walked again and each node goes to [handler]. A session still running is
     * cancelled first.
     */
    fun reload(handler: ElkDataHandler) {
        sessionJob?.cancel()
        sessionJob = coroutineScopes.defaultScope.launch {
            val reloader = WidgetTreeReloader(uiStorage)
            uiStorage.publicElkData.value.values.filterIsInstance<ELKRootData>()
                .ifEmpty { listOf(ELKRootData(screenName = ROOT_SCREEN)) }
                .forEach { reloader.reloadWidgets(it, handler) }
        }
    }
}
