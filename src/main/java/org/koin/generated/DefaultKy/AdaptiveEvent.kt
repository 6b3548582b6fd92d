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

    /**
     * This body property has a fixed initializer and no constructor parameter; errorCode returns
     * it.
     */
    val eventName: String = "SID_ELK_Adaptive"

    override val message: String
        get() = AnalyticsEventDefaults.getMessage(this)

    override val extras: Map<String, Any?>
        get() = AnalyticsEventDefaults.getExtras(this)

    override val errorCode: String?
        get() = eventName
}
