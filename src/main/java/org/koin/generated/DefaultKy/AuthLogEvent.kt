package org.koin.generated.DefaultKy

/**
 * The log event of a login (LogUidAuthSerializer writes it): the session's log id ([logUid]) and the
 * auth uid the login was kept under ([authLoguid]), with the partner's and the device's details.
 */
class AuthLogEvent(
    val authType: String = "SID",
    val typeFront: String = "app",
    val eventCategory: String? = "AUTH",
    val channel: String? = null,
    val partnerName: String? = null,
    val sdkVersion: String? = null,
    val clientId: String? = null,
    val logUid: String? = null,
    val authLoguid: String? = null,
) : RemoteConfig {
    val eventName: String = "SID_Auth log uid"

    /** The deserializer's constructor: an element whose bit in [seen] is clear keeps its default. */
    @Suppress("UNUSED_PARAMETER")
    internal constructor(
        seen: Int, authType: String?, typeFront: String?, eventCategory: String?, channel: String?, partnerName: String?,
        sdkVersion: String?, clientId: String?, logUid: String?, authLoguid: String?, eventName: String?,
    ) : this(
        authType.seenOr(seen, 1, "SID")!!, typeFront.seenOr(seen, 2, "app")!!, eventCategory.seenOr(seen, 4, "AUTH"), channel,
        partnerName, sdkVersion, clientId, logUid, authLoguid,
    )

    override fun getErrorCode(): String = eventName

    override fun getMessage(): String = AnalyticsEventDefaults.messageOf(this, LogUidAuthSerializer)

    override fun getExtras(): Map<String, String?> = AnalyticsEventDefaults.extrasOf(this, LogUidAuthSerializer)
}

/** The time of an analytics event: milliseconds since the epoch, as text. */
fun currentTimestamp(): String = System.currentTimeMillis().toString()
