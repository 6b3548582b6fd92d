package org.koin.generated.DefaultKy

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

/*
 * The analytics events of the ELK widget screen (members of the AnalyticModels family, [RemoteConfig]),
 * sent by [SidUiTracker]; each reports its fixed event name as its errorCode.
 */

/** A show of the widget screen in its error state (TECH_ISSUE), with the error type the screen shows. */
@Serializable
data class ElkShowErrorEvent(
    val event: String,
    val errorType: String?,
    val token: String?,
    val sid: String?,
    val deviceId: String?,
    val partnerId: String?,
) : RemoteConfig {
    val eventName: String = "SID_ELK_Error screen"

    override fun getErrorCode(): String = eventName
}

/** A show of the widget screen's main state (PopupErrorEventSerializer writes it). */
data class ElkShowEvent(
    val authType: String = "SID",
    val typeFront: String = "app",
    val eventType: String,
    val channel: String? = null,
    val logUid: String? = null,
    val partnerName: String? = null,
    val sdkVersion: String? = null,
    val clientId: String? = null,
    val eventCategory: String? = "ELK",
) : RemoteConfig {
    val eventName: String = "SID_ELK_Popup Error"

    /** The deserializer's constructor: an element whose bit in [seen] is clear keeps its default. */
    @Suppress("UNUSED_PARAMETER")
    internal constructor(
        seen: Int, authType: String?, typeFront: String?, eventType: String?, channel: String?, logUid: String?,
        partnerName: String?, sdkVersion: String?, clientId: String?, eventCategory: String?, eventName: String?,
    ) : this(
        authType.seenOr(seen, 1, "SID")!!, typeFront.seenOr(seen, 2, "app")!!, requireNotNull(eventType), channel, logUid,
        partnerName, sdkVersion, clientId, eventCategory.seenOr(seen, 0x100, "ELK"),
    )

    override fun getErrorCode(): String = eventName
}

/** A show or click of a custom element the caller added to the screen (CustomElementSerializer writes it). */
data class CustomElementModel(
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
) : RemoteConfig {
    val eventName: String = "SID_ELK_Custom widget"

    /** The deserializer's constructor: an element whose bit in [seen0] is clear keeps its default. */
    @Suppress("UNUSED_PARAMETER")
    internal constructor(
        seen0: Int, eventType: String?, authType: String?, typeFront: String?, channel: String?, clientId: String?, logUid: String?,
        sdkVersion: String?, partnerName: String?, eventCategory: String?, widgetType: String?, eventName: String?,
    ) : this(
        requireNotNull(eventType), authType.seenOr(seen0, 2, "SID")!!, typeFront.seenOr(seen0, 4, "app")!!, channel, clientId,
        logUid, sdkVersion, partnerName, eventCategory.seenOr(seen0, 0x100, "ELK"), widgetType,
    )

    override fun getErrorCode(): String = eventName
}

/** A show of the screen's main state or a click on its action link ([title]). */
@Serializable
data class ScreenEvent(
    val name: String,
    val token: String?,
    val sessionId: String?,
    val deviceId: String?,
    val partnerId: String?,
    val title: String?,
) : RemoteConfig {
    val eventName: String = "SID_ELK_Screen"

    override fun getErrorCode(): String = eventName
}

/** A show or error of an info card, or a click on it, with the card's link and names. */
@Serializable
data class ElkHideEvent(
    val name: String,
    val token: String?,
    val sessionId: String?,
    val deviceId: String?,
    val partnerId: String?,
    val alarmSource: String?,
    val alarmDestination: String?,
    val alarmType: String?,
    val idToken: String?,
    val refreshToken: String?,
    val homeState: String?,
) : RemoteConfig {
    val eventName: String = "SID_ELK_Info card"

    override fun getErrorCode(): String = eventName
}

/** A show of a widget's elements (their count and names) or a click on one (its position and action). */
@Serializable
data class ElkFooterEvent(
    val name: String,
    val token: String?,
    val sessionId: String?,
    val deviceId: String?,
    val partnerId: String?,
    val element: String?,
    val action: String?,
    val position: String?,
    val title: String?,
    val type: String?,
) : RemoteConfig {
    val eventName: String = "SID_ELK_Elements"

    override fun getErrorCode(): String = eventName
}

/** A show, error or click of a widget (phone, user info, carousel): its type and name. */
@Serializable
data class ElkDataEvent(
    val name: String,
    val token: String?,
    val sessionId: String?,
    val deviceId: String?,
    val partnerId: String?,
    val widget: String?,
    val widgetId: String?,
    val actionId: String?,
    val widgetAction: String?,
    val idToken: String?,
) : RemoteConfig {
    val eventName: String = "SID_ELK_Widget"

    override fun getErrorCode(): String = eventName
}

/** An event of the caller's own ELK widget (SID.Events.sendElkEvent). */
@Serializable
data class BannerEvent(
    val eventType: String,
    val widgetType: String,
    val widgetName: String?,
    val status: String?,
    val avatar: String,
    val token: String?,
    val sessionId: String?,
    val deviceId: String?,
    val partnerId: String?,
) : RemoteConfig {
    val eventName: String = "SID_ELK_Partner widget"

    override fun getErrorCode(): String = eventName
}

/** A close of the widget screen. */
@Serializable
data class CloseEvent(
    val authType: String = "SID",
    val typeFront: String = "app",
    @Required val eventType: String = "Close",
    val channel: String? = null,
    val logUid: String? = null,
    val partnerName: String? = null,
    val sdkVersion: String? = null,
    val clientId: String? = null,
    val eventCategory: String? = "ELK",
) : RemoteConfig {
    val eventName: String = "SID_ELK_Close"

    override fun getErrorCode(): String = eventName
}
