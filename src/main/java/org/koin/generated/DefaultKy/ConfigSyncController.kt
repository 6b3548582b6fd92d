/*
 * Reloads the configuration whenever the stand or partner ID changes, cancelling the previous load
 * before starting the next; state and config read configRamStorage on every access instead of
 * caching.
 */
package org.koin.generated.DefaultKy

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn

class ConfigSyncController(
    coroutineScopes: CoroutineScopes,
    generalRamStorage: GeneralRamStorage,
    val configRamStorage: ConfigRamStorage,
    val loadConfigUseCase: ConfigHolder,
    val checkConfigUseCase: CheckConfigUseCase
) {
    val state get() = config.toggles
    val config get() = configRamStorage.currentConfig()

    var initialized = false

    /** The load for the latest stand and partner ID; a newer one cancels it. */
    private var loading: Job? = null

    init {
        // combine emits only after both flows have emitted at least once.
        generalRamStorage.standFlow.combine(generalRamStorage.partnerIdFlow) { stand, partnerId ->
            loading?.cancel()
            loading = loadConfigUseCase.loadConfig(
                ConfigHolder.Param(stand, partnerId)
            )

        }.launchIn(coroutineScopes.ioScope)
        // Set once collection is launched, so true does not mean a config has loaded.
        initialized = true
    }
}
