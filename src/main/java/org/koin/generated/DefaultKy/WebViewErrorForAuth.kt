/*
 * Describes an authentication webview failure as a serializable RemoteConfig event, with defaults
 * of SID, an app front and the AUTH category. Message and extras come from AnalyticsEventDefaults,
 * and the error code is a fixed text.
 */
package org.koin.generated.DefaultKy

import kotlinx.serialization.Serializable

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

    /** The deserializer's constructor (WebViewErrorForAuthSerializer): an element whose bit in [seen] is clear keeps its default. */
    @Suppress("UNUSED_PARAMETER")
    internal constructor(
        seen: Int, authType: String?, typeFront: String?, eventCategory: String?, channel: String?, partnerName: String?,
        sdkVersion: String?, clientId: String?, errorLink: String?, uriIsNull: Boolean, errorMessage: String?,
    ) : this(
        authType.seenOr(seen, 1, "SID")!!, typeFront.seenOr(seen, 2, "app")!!, eventCategory.seenOr(seen, 4, "AUTH"), channel,
        partnerName, sdkVersion, clientId, errorLink, uriIsNull,
    )

    /**
     * Both getters return what AnalyticsEventDefaults computes from this whole instance.
     */
    override fun getMessage(): String = AnalyticsEventDefaults.getMessage(this)

    override fun getExtras(): Map<String, Any?> = AnalyticsEventDefaults.getExtras(this)

    /**
     * Declared in the body, so it is left out of the data class's equals, hashCode, toString and
     * copy, and the constructor's errorMessage argument does not set it.
     */
    val errorMessage: String = "SID_Auth webview error"

    override fun getErrorCode(): String = errorMessage

}
