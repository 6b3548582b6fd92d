/*
 * Builds analytics event objects for login button clicks, login results and SID login errors, and
 * passes each one to the EventTracker. The events draw on the two RAM storages and the device id.
 * Each send method reads the storages at the moment it is called, so every event reflects whatever
 * state they hold then.
 */
package org.koin.generated.DefaultKy

import sid.sdk.global.models.TypeAuthModel

class AuthAnalyticsTracker(
    @JvmField val analyticCollector: EventTracker,
    @JvmField val generalRamStorage: GeneralRamStorage,
    @JvmField val authRamStorage: AuthRamStorage,
) {
    /** How the login in progress was made (set by the OIDC custom-tab login). */
    var authType: TypeAuthModel? = null

    /**
     * The channel is one of two Base64 constants, chosen by AppLinkValidator.isTestEnvironment and
     * decoded with decodeBase64OrEmpty. personalView is "1" only when generalRamStorage.loaded is
     * true.
     */
    fun sendButtonEvent(type: TypeAuthModel?) {
        val partnerId = generalRamStorage.getPartnerId()

        val ev = ButtonClickEvent(
            sdkVersion = "android_1.8.10",
            partnerName = partnerId,
            authApp = DeviceInfo.deviceId,
            logUid = authRamStorage.logUid,
            channel = (if (AppLinkValidator.isTestEnvironment()) "63324a7662413d3d" else "626d39755a513d3d").decodeBase64OrEmpty(),
            clientId = generalRamStorage.cachedToken,
            personalView = if (generalRamStorage.loaded) "1" else "0",
            authType = type?.type,
            eventCategory = "BUTTON"
        )
        analyticCollector.trackEvent(ev)
    }

    /**
     * A null, empty or whitespace-only message gives result "success", which is why
     * sendAuthSuccess passes null. A message such as "timeout" gives "fail" and is sent as the
     * description.
     */
    fun sendAuthResult(errorMessage: String?) {
        val partnerId = generalRamStorage.getPartnerId()

        val ev = AuthResult(
            sdkVersion = "android_1.8.10",
            partnerName = partnerId,
            authApp = DeviceInfo.deviceId,
            logUid = authRamStorage.logUid,
            channel = (if (AppLinkValidator.isTestEnvironment()) "63324a7662413d3d" else "626d39755a513d3d").decodeBase64OrEmpty(),
            clientId = generalRamStorage.cachedToken,
            personalView = if (generalRamStorage.loaded) "1" else "0",
            result = if (errorMessage.isNullOrBlank()) "success" else "fail",
            errorDescription = errorMessage,
            eventCategory = "AUTH"
        )
        analyticCollector.trackEvent(ev)
    }

    fun sendAuthSuccess() = sendAuthResult(null)


    /**
     * Unlike the other two events, this one puts the device id in channel and sends isSDK as
     * uriIsNull.
     */
    fun sendSidAuthEvent(errorMessage: String? = null, isSDK: Boolean = false) {
        val ev = WebViewErrorForAuth(
            authType = "SID",
            typeFront = "app",
            eventCategory = "AUTH",
            clientId = generalRamStorage.cachedToken,
            channel = DeviceInfo.deviceId,
            sdkVersion = "android_1.8.10",
            partnerName = generalRamStorage.getPartnerId(),
            errorLink = errorMessage,
            uriIsNull = isSDK
        )
        analyticCollector.trackEvent(ev)
    }
}

/** The login manager's name for the tracker of its login events. */
typealias AuthResultHandler = AuthAnalyticsTracker
