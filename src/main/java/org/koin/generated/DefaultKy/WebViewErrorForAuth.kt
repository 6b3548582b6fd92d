package org.koin.generated.DefaultKy

import kotlinx.serialization.Serializable

/**
 * Serializable error report for the auth web view. message and extras are rebuilt from the fields
 * on every read.
 */
@Serializable
internal data class WebViewErrorForAuth(
    val authType: String = "SID",
    val typeFront: String = "app",
    val eventCategory: String? = "AUTH",
    val channel: String? = null,
    val partnerName: String? = null,
    val sdkVersion: String? = null,
    val clientId: String? = null,
    val errorLink: String? = null,
    val uriIsNull: Boolean = false,
) : RemoteConfig {

    override val message: String?
        get() = RemoteConfigDefaults.buildMessage(this)

    override val extras: Map<String, Any?>?
        get() = RemoteConfigDefaults.buildExtras(this)

    /**
     * errorCode is declared in the body, so it takes no part in equals, hashCode or copy.
     */
    override val errorCode: String? = "SID_Auth webview error"

}
