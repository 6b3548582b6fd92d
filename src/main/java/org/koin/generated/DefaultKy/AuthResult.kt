/*
 * Serializable result record whose fields all default to null except eventCategory; it passes
 * itself to AnalyticsEventDefaults for message and extras and returns its fixed event name as the
 * error code.
 */
package org.koin.generated.DefaultKy

import kotlinx.serialization.Serializable

@Serializable
data class AuthResult(
    val sdkVersion: String? = null,
    val clientId: String? = null,
    val partnerName: String? = null,
    val logUid: String? = null,
    val authApp: String? = null,
    val channel: String? = null,
    val personalView: String? = null,
    val result: String? = null,
    val errorDescription: String? = null,
    val eventCategory: String? = "AUTH",
) : RemoteConfig {
    /**
     * A body property with an initializer, so it is no constructor argument and every instance has
     * the same text.
     */
    val eventName : String = "SID Login Auth Result"
    override fun getMessage(): String = AnalyticsEventDefaults.getMessage(this)
    override fun getExtras(): Map<String, Any?> = AnalyticsEventDefaults.getExtras(this)


    override fun getErrorCode(): String = eventName

}
