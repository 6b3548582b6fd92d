package org.koin.generated.DefaultKy

import sid.sdk.global.models.TypeAuthModel

/**
 * Builds analytics events from the current RAM storage state, so each event reflects partner,
 * token and load state at the moment it is sent.
 */
class AuthAnalyticsTracker(
    private val analyticCollector: EventTracker,
    private val generalRamStorage: GeneralRamStorage,
    private val authRamStorage: AuthRamStorage,
) {

    /**
     * Sends a BUTTON widget event; widget_name stays null when no auth type is given.
     */
    fun sendButtonEvent(type: TypeAuthModel?) {
        val partnerId = generalRamStorage.getPartnerId()

        val ev = ButtonClickEvent(
            sdk_version = "android_1.8.10",
            partnerId = partnerId,
            deviceId = DeviceInfo.getDeviceId(),
            logUid = authRamStorage.logUid,
            channel = StringDecoder.decode(if (AppLinkValidator.isTestEnvironment()) "63324a7662413d3d" else "626d39755a513d3d"),
            clientId = generalRamStorage.cachedToken,
            isLoaded = if (generalRamStorage.loaded) "1" else "0",
            widget_name = type?.getType(),
            widgetType = "BUTTON"
        )
        analyticCollector.trackEvent(ev)
    }

    /**
     * A null or blank message counts as success; any other text marks the event as "fail" and is
     * passed on as the description.
     */
    fun sendAuthResult(errorMessage: String?) {
        val partnerId = generalRamStorage.getPartnerId()

        val ev = AuthResult(
            sdk_version = "android_1.8.10",
            partnerId = partnerId,
            deviceId = DeviceInfo.getDeviceId(),
            logUid = authRamStorage.logUid,
            channel = StringDecoder.decode(if (AppLinkValidator.isTestEnvironment()) "63324a7662413d3d" else "626d39755a513d3d"),
            clientId = generalRamStorage.cachedToken,
            isLoaded = if (generalRamStorage.loaded) "1" else "0",
            event_status = if (errorMessage.isNullOrBlank()) "success" else "fail",
            error_description = errorMessage,
            event_category = "AUTH"
        )
        analyticCollector.trackEvent(ev)
    }

    /**
     * Success is the null-message case of sendAuthResult.
     */
    fun sendAuthSuccess() = sendAuthResult(null)


    fun sendSidAuthEvent(errorMessage: String? = null, isSDK: Boolean = false) {
        val ev = WebViewErrorForAuth(
            prefix = "SID",
            type = "app",
            event_category = "AUTH",
            clientId = generalRamStorage.cachedToken,
            deviceId = DeviceInfo.getDeviceId(),
            sdk_version = "android_1.8.10",
            partnerId = generalRamStorage.getPartnerId(),
            error_description = errorMessage,
            isSDK = isSDK
        )
        analyticCollector.trackEvent(ev)
    }
}
