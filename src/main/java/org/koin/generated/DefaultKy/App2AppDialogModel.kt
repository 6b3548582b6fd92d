package org.koin.generated.DefaultKy

import kotlinx.serialization.Serializable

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
    val popupTitle: String = "SID Auth Popup"

    /**
     * Always reports the fixed popupTitle, never a per-instance value.
     */
    override val errorCode: String? get() = popupTitle
    override val message: String? get() = AnalyticsEventDefaults.getMessage(this)
    override val extras: Map<String, Any?>? get() = AnalyticsEventDefaults.getExtras(this)

    /**
     * Non-null form that pins sdkVersion and eventCategory; authType and typeFront keep their
     * defaults.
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
