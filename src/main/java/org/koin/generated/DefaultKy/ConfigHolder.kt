package org.koin.generated.DefaultKy

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import sid.sdk.global.models.StandName

class ConfigHolder(
    val configRepository: AnalyticsConfig,
    val configRamStorage: ConfigRamStorage,
    val configInternalStorage: ConfigInternalStorage,
    val coroutineScopes: CoroutineScopes,
    val generalRamStorage: GeneralRamStorage,
) {
    /**
     * The job is launched as soon as the holder is constructed.
     */
    var job: Job? = configRamStorage.launchJob()

    /** The stand and partner whose config is loaded. */
    data class Param(val stand: StandName, val partnerId: String?)

    /** Loads [param]'s config from the sign-in service into memory and the device; a failed load keeps the current one. */
    fun loadConfig(param: Param): Job = coroutineScopes.ioScope.launch {
        configRepository.fetchConfig(param)?.let {
            configRamStorage.config = it
            configInternalStorage.save(it)
        }
    }
}
