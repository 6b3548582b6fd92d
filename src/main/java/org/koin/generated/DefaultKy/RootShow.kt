package org.koin.generated.DefaultKy

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

@Serializable
data class RootShow(
    val authType: String = "SID",
    val typeFront: String = "app",
    @Required val eventType: String = "Show",
    val channel: String? = null,
    val logUid: String? = null,
    val partnerName: String? = null,
    val sdkVersion: String? = null,
    val clientId: String? = null,
    val widgetName: String? = null,
    val widgetType: String? = null,
    val eventCategory: String? = "ELK"
) : RemoteConfig {
    override val screenName: String = "SID_ELK_Profile screen"

    /**
     * These have no backing field, so they are not serialized and are recomputed on every read.
     */
    override val message: String
        get() = AnalyticsEventDefaults.getMessage(this)

    override val extras: Map<String, String>
        get() = AnalyticsEventDefaults.getExtras(this)
}
