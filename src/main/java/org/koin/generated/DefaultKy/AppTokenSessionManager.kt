package org.koin.generated.DefaultKy

import kotlinx.coroutines.Job

class AppTokenSessionManager(
    private val checkAppTokenUseCase: SsoDependencies,
    private val updateAppTokenUseCase: AppTokenCoordinator,
    private val deleteAppTokenUseCase: AuthDependencies2,
    private val appTokenToTransitUseCase: AppTokenToTransitUseCase,
    private val configInteractor: ConfigSyncController,
    private val appTokenRamStorage: AuthTokenStore,
    private val ramStorage: AuthTokenStore
) {
    var job: Job? = null

    /**
     * Writes RamStateWriter to the RAM token store only while config settings are not loaded.
     * Returns whether that write happened.
     */
    fun clearAppTokenIfIdle(): Boolean = if (!configInteractor.getConfig().settings.isLoaded) {
        appTokenRamStorage.writeState(RamStateWriter)
        true
    } else {
        false
    }
}
