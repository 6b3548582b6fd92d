/*
 * Serializable RemoteConfig event for opening the browser during SID authentication. authType,
 * typeFront and eventCategory have defaults, and the other fields stay null unless they are set.
 */
package org.koin.generated.DefaultKy

import kotlinx.serialization.Serializable

@Serializable
data class OpenWebViewForAuth(
    val authType: String = "SID",
    val typeFront: String = "app",
    val channel: String? = null,
    val logUid: String? = null,
    val partnerName: String? = null,
    val sdkVersion: String? = null,
    val clientId: String? = null,
    val isDefaultColor: String? = null,
    val eventCategory: String? = "AUTH",
) : RemoteConfig {
    /**
     * Fixed text that does not depend on any field, so every instance reports the same message.
     */
    override fun getMessage(): String = "SID_AUTH open browser"

    /** The event's name is its message. */
    override fun getErrorCode(): String = message
}
