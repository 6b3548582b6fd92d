/*
 * Describes one serializable APP2APP analytics event that also acts as a RemoteConfig.
 * getErrorCode returns the fixed popupTitle, while getMessage and getExtras hand this object to
 * AnalyticsEventDefaults.
 */
package org.koin.generated.DefaultKy

import kotlinx.serialization.Serializable

/**
 * Only eventType lacks a default, so the internal constructor's requireNotNull throws
 * IllegalArgumentException when it is missing. The masks 1, 2 and 0x200 equal 1 shl 0, 1 shl 1 and
 * 1 shl 9, the positions of authType, typeFront and eventCategory in the primary constructor.
 */
@Serializable
data class App2AppDialogModel(
    val authType: String = "SID",
    val typeFront: String = "app",
    val eventType: String,
    val channel: String? = null,
    val logUid: String? = null,
    val partnerName: String? = null,
    val sdkVersion: String? = null,
    val clientId: String? = null,
    val value: String? = null,
    val eventCategory: String = "APP2APP",
) : RemoteConfig {
    /**
     * Because it is declared in the body, the data class's equals, hashCode, copy and toString
     * ignore it.
     */
    val popupTitle: String = "SID Auth Popup"

    /** The deserializer's constructor (App2AppDialogModelSerializer): an element whose bit in [seen] is clear keeps its default. */
    @Suppress("UNUSED_PARAMETER")
    internal constructor(
        seen: Int, authType: String?, typeFront: String?, eventType: String?, channel: String?, logUid: String?, partnerName: String?,
        sdkVersion: String?, clientId: String?, value: String?, eventCategory: String?, eventName: String?,
    ) : this(
        authType.seenOr(seen, 1, "SID")!!, typeFront.seenOr(seen, 2, "app")!!, requireNotNull(eventType), channel, logUid, partnerName,
        sdkVersion, clientId, value, eventCategory.seenOr(seen, 0x200, "APP2APP")!!,
    )

    override fun getErrorCode(): String = popupTitle
    override fun getMessage(): String = AnalyticsEventDefaults.getMessage(this)
    override fun getExtras(): Map<String, Any?> = AnalyticsEventDefaults.getExtras(this)

    /**
     * Sets sdkVersion to android_1.8.10 and keeps the authType and typeFront defaults.
     */
    constructor(eventType: String, channel: String, logUid: String, partnerName: String, clientId: String, value: String) : this(
        eventType = eventType,
        channel = channel,
        logUid = logUid,
        partnerName = partnerName,
        eventCategory = "APP2APP",
        clientId = clientId,
        value = value,
        sdkVersion = "android_1.8.10",
    )
}
