/*
 * Serializable web-view error event for native auth, with fixed defaults for auth type, front type
 * and event category; its error code is always the errorMessage text.
 */
package org.koin.generated.DefaultKy

import kotlinx.serialization.Serializable

@Serializable
internal data class NativeWebViewErrorForAuth(
    val authType: String = "SID",
    val typeFront: String = "app",
    val channel: String? = null,
    val partnerName: String? = null,
    val sdkVersion: String? = null,
    val clientId: String? = null,
    val finalEvent: String? = null,
    val eventType: String,
    val eventCategory: String? = "webView",
) : RemoteConfig {

    /**
     * Fills sdkVersion with a fixed string and leaves finalEvent null; the other fields keep their
     * defaults.
     */
    constructor(channel: String, partnerName: String, clientId: String, eventType: String) :
            this(channel = channel, partnerName = partnerName, sdkVersion = "android_1.8.10", clientId = clientId, eventType = eventType)

    val errorMessage: String = "SID_Auth native error"

    override fun getErrorCode(): String = errorMessage
}
