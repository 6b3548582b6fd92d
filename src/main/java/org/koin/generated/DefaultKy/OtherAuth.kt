/*
 * Serializable set of optional analytics fields for authorization through some other method.
 * Because every field defaults to null, decoding tolerates missing keys. The one exception is
 * eventCategory, which defaults to "AUTH".
 */
package org.koin.generated.DefaultKy

import kotlinx.serialization.Serializable

@Serializable
internal data class OtherAuthModel(
    val sdkVersion: String? = null,
    val clientId: String? = null,
    val partnerName: String? = null,
    val logUid: String? = null,
    val authApp: String? = null,
    val channel: String? = null,
    val authService: String? = null,
    val successAuth: String? = null,
    val isUserNew: String? = null,
    val eventCategory: String? = "AUTH"
) : RemoteConfig {

    val authDescription: String = "Other Authorization"

    /**
     * Returns the fixed description whatever the field values are.
     */
    override fun getErrorCode(): String = authDescription
}
