/*
 * Groups injected auth use cases and exposes a few operations that reach through them to their
 * repositories, storages and senders instead of calling use case methods. storeAppToken saves the
 * token on the save use case's IO scope. Refreshing call information and deleting the token run on
 * the caller's thread. sendAuthLogEvent stores the log UID as the auth UID and then reports an
 * auth event carrying it. The methods share no state of their own, and nothing here enforces an
 * order of calls among them.
 */
package org.koin.generated.DefaultKy

import kotlinx.coroutines.launch
import sid.sdk.global.models.TypeAuthModel

internal class AuthManager(
    internal val subscribeToAuthEventsUseCase: SubscribeToAuthEventsUseCase,
    internal val restoreAuthDataUseCase: RestoreAuthDataUseCase,
    internal val clearAuthDataUseCase: ClearAuthDataUseCase,
    private val setAuthUIDUseCase: SetAuthUIDUseCase,
    private val createLoginUriUseCase: CreateLoginUriUseCase,
    internal val isSuccessAuthResultWebViewUseCase: IsSuccessAuthResultWebViewUseCase,
    private val setStandUseCase: SetStandUseCase,
    internal val loginWithIDUseCase: LoginWithIDUseCase,
    private val getSeamlessUriSchemeUseCase: GetSeamlessUriSchemeUseCase,
    internal val loginWithNativeWebViewUseCase: LoginWithNativeWebViewUseCase,
    private val reLoginAuthELKLiteUseCase: ReLoginAuthELKLiteUseCase,
    private val loginWithSBOnlineUseCase: LoginWithSBOnlineUseCase,
    internal val loginWithSIDToCustomTabsUseCase: LoginWithSIDToCustomTabsUseCase,
    internal val getSIDAuthResultUseCase: GetSIDAuthResultUseCase,
    private val sendOtherAuthUseCase: SendOtherAuthUseCase,
    internal val loginWithPhoneNumberUseCase: LoginWithPhoneNumberUseCase,
    private val loginApp2App: LoginApp2AppUseCase,
    private val setUserIDUseCase: SetUserIDUseCase,
    private val updateAppTokenCallInformationUseCase: UpdateAppTokenCallInformationUseCase,
    private val saveAppTokenUseCase: SaveAppTokenUseCase,
    private val deleteAppTokenAuthUseCase: DeleteAppTokenUseCase
) {

    /**
     * Returns before the save runs, so a caller can't assume the token is stored yet; a null
     * typeAuth is passed through unchanged.
     */
    fun storeAppToken(appToken: String, typeAuth: TypeAuthModel?) {
        logInfo("APP_TOKEN", "safeAppToken")
        val saveUseCase = saveAppTokenUseCase
        // The token is saved asynchronously on the use case's coroutine scope
        saveUseCase.scopeHolder.ioScope.launch {
            saveUseCase.appTokenRepository.saveAppToken(appToken, typeAuth)
        }
    }
    fun refreshAppTokenCallInfo() {
        logInfo("APP_TOKEN", "updateAppTokenCallInformation")
        updateAppTokenCallInformationUseCase.appTokenRepository.updateCallInformation()
    }
    fun sendAuthLogEvent() {
        val useCase = setAuthUIDUseCase
        val logUID = useCase.logUIDProvider.logUid
        // The UID is read once and used for both the stored auth UID and two event fields, so the
        // stored and logged values match.
        useCase.authUIDStorage.setAuthUID(logUID)
        val sender = useCase.authLogSender
        val event = AuthLogEvent(
            "SID",
            "app",
            "AUTH",
            sender.standStorage.cachedToken,
            currentTimestamp(),
            "android_1.8.10",
            DeviceInfo.deviceId,
            logUID,
            logUID
        )
        sender.logApi.trackEvent(event)
    }

    fun deleteAppToken() {
        deleteAppTokenAuthUseCase.appTokenRepository.deleteAppToken()
    }
}
