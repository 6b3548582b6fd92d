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

}
