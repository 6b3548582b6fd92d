package org.koin.generated.DefaultKy

import kotlinx.serialization.Serializable

@Serializable
internal data class NativeWebViewErrorForAuth(
    override val authType: String = "SID",
    override val typeFront: String = "app",
    override val channel: String? = null,
    override val partnerName: String? = null,
    override val sdkVersion: String? = null,
    override val clientId: String? = null,
    override val finalEvent: String? = null,
    override val eventType: String,
    override val eventCategory: String? = "webView",
) : ErrorAnalyticsEvent {

    /**
     * Fixes sdkVersion to a hard-coded string and keeps the defaults for authType, typeFront and
     * eventCategory.
     */
    constructor(channel: String, partnerName: String, clientId: String, eventType: String) :
            this(channel = channel, partnerName = partnerName, sdkVersion = "android_1.8.10", clientId = clientId, eventType = eventType)

    /**
     * The same message for every instance, whatever the eventType.
     */
    override val errorMessage: String = "SID_Auth native error"
}
