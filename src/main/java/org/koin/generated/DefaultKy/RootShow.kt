/*
 * Describes the ELK profile screen Show analytics event as a serializable RemoteConfig. Message
 * and extras are delegated to AnalyticsEventDefaults, which is passed this event, and the error
 * code is the fixed screen name.
 */
package org.koin.generated.DefaultKy

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

@Serializable
data class RootShowEvent(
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
    /**
     * Neither constructor takes this value, so it is set here for each instance; getErrorCode
     * returns it.
     */
    val screenName: String = "SID_ELK_Profile screen"

    /** The deserializer's constructor (RootShowSerializer): an element whose bit in [seen] is clear keeps its default. */
    @Suppress("UNUSED_PARAMETER")
    internal constructor(
        seen: Int, authType: String?, typeFront: String?, eventType: String?, channel: String?, logUid: String?, partnerName: String?,
        sdkVersion: String?, clientId: String?, widgetName: String?, widgetType: String?, eventCategory: String?, eventName: String?,
    ) : this(
        authType.seenOr(seen, 1, "SID")!!, typeFront.seenOr(seen, 2, "app")!!, requireNotNull(eventType), channel, logUid, partnerName,
        sdkVersion, clientId, widgetName, widgetType, eventCategory.seenOr(seen, 0x400, "ELK"),
    )

    override fun getMessage(): String = AnalyticsEventDefaults.getMessage(this)

    override fun getExtras(): Map<String, Any?> = AnalyticsEventDefaults.getExtras(this)

    override fun getErrorCode(): String = screenName
}
