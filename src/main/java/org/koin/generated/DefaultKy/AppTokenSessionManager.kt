package org.koin.generated.DefaultKy

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import sid.sdk.global.models.LinkInformation
import sid.sdk.global.models.OIDCParams

class AppTokenSessionManager(
    private val checkAppTokenUseCase: SsoDependencies,
    private val updateAppTokenUseCase: AppTokenCoordinator,
    internal val deleteAppTokenUseCase: AuthDependencies2,
    internal val appTokenToTransitUseCase: AppTokenToTransitUseCase,
    private val configInteractor: ConfigSyncController,
    internal val appTokenRamStorage: AuthTokenStore,
    private val ramStorage: AuthTokenStore
) {
    var job: Job? = null

    /**
     * Writes RamStateWriter to the RAM token store only while config settings are not loaded.
     * Returns whether that write happened.
     */
    fun clearAppTokenIfIdle(): Boolean = if (configInteractor.config.cacheTime == -1L) {
        appTokenRamStorage.writeState(RamStateWriter)
        true
    } else {
        false
    }

    /** Checks the stored token's age (CacheExpiryCheck); its status is published on the RAM token store. */
    operator fun invoke() {
        checkAppTokenUseCase.coroutineScopes.ioScope.launch { checkToken {} }
    }

    /** Renews the stored token through the sign-in service for [oidcParams] (AppTokenCoordinator.setAppTokenInfo). */
    operator fun invoke(oidcParams: OIDCParams) {
        checkAppTokenUseCase.coroutineScopes.ioScope.launch { updateAppTokenUseCase.setAppTokenInfo(oidcParams) }
    }

    /**
     * Opens the partner's link of [linkInformation] from [activity] after the token's check: through
     * the partner's SSO while the token can be used, else as it is (LinkClickHandler).
     */
    operator fun invoke(activity: FragmentActivity, linkInformation: LinkInformation, isReLogin: Boolean = false) {
        logInfo("APP_TOKEN", "goToPartnerSSO, reLogin - $isReLogin")
        checkAppTokenUseCase.coroutineScopes.ioScope.launch {
            checkToken(LinkClickHandler(this@AppTokenSessionManager, linkInformation, PartnerLinkOpener(activity, linkInformation)))
        }
    }

    private suspend fun checkToken(then: (TokenStatus) -> Unit) = CacheExpiryCheck(checkAppTokenUseCase) { status ->
        TokenStatusHandler(this)(status as TokenStatus)
        then(status)
    }.check()
}

typealias CheckAppTokenForValidUseCase = AppTokenSessionManager

typealias GoToPartnerSSOUseCase = AppTokenSessionManager

typealias UpdateAppTokenUseCase = AppTokenSessionManager
