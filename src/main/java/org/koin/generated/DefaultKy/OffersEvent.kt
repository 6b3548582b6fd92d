/*
 * Serializable analytics event for the ELK offer widget. AnalyticsEventDefaults builds its message
 * and extras, and its error code is always the fixed offer widget label.
 */
package org.koin.generated.DefaultKy

import kotlinx.serialization.Serializable

@Serializable
data class OffersEvent(
    val eventType: String,
    val authType: String = "SID",
    val typeFront: String = "app",
    val channel: String? = null,
    val clientId: String? = null,
    val logUid: String? = null,
    val sdkVersion: String? = null,
    val partnerName: String? = null,
    val eventCategory: String? = "ELK",
    val widgetType: String? = null,
    val widgetName: String? = null,
    val side: String? = null,
    val value: String? = null,
) : RemoteConfig {
    /**
     * Declared in the body rather than the constructor, so it plays no part in equals, hashCode,
     * copy or toString.
     */
    val offerWidgetLabel = "SID_ELK_Offer widget"

    override fun getMessage(): String {
        return AnalyticsEventDefaults.getMessage(this)
    }

    override fun getExtras(): Map<String, Any?> {
        return AnalyticsEventDefaults.getExtras(this)
    }

    override fun getErrorCode(): String = offerWidgetLabel
}
