/*
 * A serializable analytics event record whose defaults describe an app-side SID show event, with
 * event_type required in input despite its default. Message and extras come from
 * AnalyticsEventDefaults, and the fixed body property eventName also serves as the error code.
 */
package org.koin.generated.DefaultKy

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

@Serializable
data class AdaptiveEvent(
    val authType: String = "SID",
    val typeFront: String = "app",
    @Required val eventType: String = "Show",
    val channel: String? = null,
    val logUid: String? = null,
    val partnerName: String? = null,
    val sdkVersion: String? = null,
    val clientId: String? = null,
    val eventCategory: String? = "ELK"
) : RemoteConfig {

    val eventName: String = "SID_ELK_Adaptive"

    override fun getMessage(): String = AnalyticsEventDefaults.getMessage(this)

    override fun getExtras(): Map<String, Any?> = AnalyticsEventDefaults.getExtras(this)

    override fun getErrorCode(): String = eventName
}
