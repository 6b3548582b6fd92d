/*
 * Turns UI interactions with ELK widgets, screens, offers and custom elements into analytics
 * events sent through EventTracker.track. Each event is built at call time from the cached token
 * and partner id in GeneralRamStorage, the session id in AuthRamStorage and DeviceInfo.deviceId,
 * so it carries whatever those hold at that moment. UiRamStorage is read only to place a clicked
 * hot key. Methods taking an optional TokenStore copy its values into event fields, which stay
 * null when the store is null.
 */
package org.koin.generated.DefaultKy

import sid.sdk.elk.utils.types.ELKAvatarStatusType
import sid.sdk.elk.utils.types.ELKEventType
import sid.sdk.elk.utils.types.ELKWidgetType
import sid.sdk.ui.models.root.ELKCustomElement

/**
 * Has no state beyond its four injected collaborators. Each method sends one event per call,
 * except that trackElkElementsShow sends nothing when the list has no hot keys.
 */
internal class SidUiTracker(
    val analyticCollector: EventTracker,
    val generalRamStorage: GeneralRamStorage,
    val authRamStorage: AuthRamStorage,
    val uiRamStorage: UiRamStorage,
) {

    /**
     * Reports a custom element click, with widgetType taken from the element's type and a
     * hard-coded sdkVersion string.
     */
    public fun trackCustomElementClick(data: ELKCustomElement<*>) {
        analyticCollector.track(
            CustomElementModel(
                eventType = "Click",
                authType = "SID",
                typeFront = "app",
                clientId = generalRamStorage.cachedToken,
                partnerName = generalRamStorage.partnerId,
                logUid = authRamStorage.sessionId,
                sdkVersion = "android_1.8.10",
                channel = DeviceInfo.deviceId,
                eventCategory = "ELK",
                widgetType = data.type
            )
        )
    }

    /**
     * Same payload as trackCustomElementClick except for eventType, so keep the two in step when
     * fields change.
     */
    public fun trackCustomElementShow(data: ELKCustomElement<*>) {
        analyticCollector.track(
            CustomElementModel(
                eventType = "Show",
                authType = "SID",
                typeFront = "app",
                clientId = generalRamStorage.cachedToken,
                partnerName = generalRamStorage.partnerId,
                logUid = authRamStorage.sessionId,
                sdkVersion = "android_1.8.10",
                channel = DeviceInfo.deviceId,
                eventCategory = "ELK",
                widgetType = data.type
            )
        )
    }

    /**
     * widgetName gets the store's refresh token and widgetType its session token. Both are null
     * when tokenStore is null.
     */
    public fun trackElkEvent(tokenStore: TokenStore?) {
        analyticCollector.track(
            RootShowEvent(
                authType = "SID",
                typeFront = "app",
                clientId = generalRamStorage.cachedToken,
                logUid = authRamStorage.sessionId,
                channel = DeviceInfo.deviceId,
                sdkVersion = "android_1.8.10",
                partnerName = generalRamStorage.partnerId,
                widgetName = tokenStore?.getRefreshToken(),
                widgetType = tokenStore?.getSessionToken(),
                eventCategory = "ELK",
            )
        )
    }

    /**
     * A Show screen event with no title; trackActionClick sends the same type named Click with its
     * value as the title.
     */
    public fun trackScreenShow() {
        analyticCollector.track(
            ScreenEvent(
                name = "Show",
                token = generalRamStorage.cachedToken,
                sessionId = authRamStorage.sessionId,
                deviceId = DeviceInfo.deviceId,
                partnerId = generalRamStorage.partnerId,
                title = null
            )
        )
    }

    public fun trackActionClick(value: String) {
        analyticCollector.track(
            ScreenEvent(
                name = "Click",
                token = generalRamStorage.cachedToken,
                sessionId = authRamStorage.sessionId,
                deviceId = DeviceInfo.deviceId,
                partnerId = generalRamStorage.partnerId,
                title =  value
            )
        )
    }

    /**
     * Reports a hot-key click with its position, found by scanning the ELK blocks now held in
     * UiRamStorage.publicElkData.
     */
    public fun trackIndexedClick(data: ELKHotKey) {
        // The first block in iteration order that contains the hot key decides the position.
        val elkData = uiRamStorage.publicElkData.value.values
        // Stays null when no block contains the hot key, and is then sent as the text "null" by
        // toString().
        var position: Int? = null
        // 1-based position of the element among the widgets of the ELK block that contains it
        var index = 0
        loop@ for (el in elkData) {
            if (el.widgets?.contains(data) == true) {
                // widgets was just found non-null by the contains check, so the elvis break only
                // satisfies the nullable type.
                for (widget in el.widgets ?: break@loop) {
                    // With widgets [a, b, c] and data == b, index goes 1 then 2, position becomes
                    // 2 and both loops stop.
                    index++
                    if (widget == data) {
                        position = index
                        break@loop
                    }
                }
            }
        }

        // action comes from resolveClickUrl on data.click and type from elementName; element stays
        // null for clicks.
        analyticCollector.track(
            ElkFooterEvent(
                name = "Click",
                token = generalRamStorage.cachedToken,
                sessionId = authRamStorage.sessionId,
                deviceId = DeviceInfo.deviceId,
                partnerId = generalRamStorage.partnerId,
                element = null,
                action = data.click.resolveClickUrl(),
                position = position.toString(),
                title = data.title,
                type = data.elementName,
            )
        )
    }

    /**
     * Sends Error when showType is true, otherwise Show, with value and event as alarmSource and
     * alarmDestination.
     */
    public fun trackValueEvent(
        value: String,
        event: String?,
        alarmType: String?,
        showType: Boolean = false,
        tokenStore: TokenStore?,
    ) {
        // alarmType falls back to the refresh token only when the argument is null. idToken takes
        // the session token, and refreshToken takes the id token.
        analyticCollector.track(
            ElkHideEvent(
                name = if (showType) "Error" else "Show",
                token = generalRamStorage.cachedToken,
                sessionId = authRamStorage.sessionId,
                deviceId = DeviceInfo.deviceId,
                partnerId = generalRamStorage.partnerId,
                alarmSource = value,
                alarmDestination = event,
                alarmType = alarmType ?: tokenStore?.getRefreshToken(),
                idToken = tokenStore?.getSessionToken(),
                refreshToken = tokenStore?.getIdToken(),
                homeState = null,
            )
        )
    }

    /**
     * Error when showType is true, otherwise Show, with widgetContent and event as widget and
     * widgetId.
     */
    public fun trackWidgetEvent(
        widgetContent: String,
        event: String?,
        showType: Boolean = false,
        tokenStore: TokenStore?,
    ) {
        // actionId, widgetAction and idToken take the refresh, session and access tokens in that
        // order.
        analyticCollector.track(
            ElkDataEvent(
                name = if (showType) "Error" else "Show",
                token = generalRamStorage.cachedToken,
                sessionId = authRamStorage.sessionId,
                deviceId = DeviceInfo.deviceId,
                partnerId = generalRamStorage.partnerId,
                widget = widgetContent,
                widgetId = event,
                actionId = tokenStore?.getRefreshToken(),
                widgetAction = tokenStore?.getSessionToken(),
                idToken = tokenStore?.getAccessToken(),
            )
        )
    }

    /**
     * Click variant whose three token fields are always null.
     */
    public fun trackWidgetClick(widgetContent: String, event: String?) {
        analyticCollector.track(
            ElkDataEvent(
                name = "Click",
                token = generalRamStorage.cachedToken,
                sessionId = authRamStorage.sessionId,
                deviceId = DeviceInfo.deviceId,
                partnerId = generalRamStorage.partnerId,
                widget = widgetContent,
                widgetId = event,
                actionId = null,
                widgetAction = null,
                idToken = null,
            )
        )
    }

    /**
     * Click variant of trackValueEvent with the same token mapping. homeState holds canFocus as
     * text, so null becomes "null".
     */
    public fun trackValueClick(
        value: String,
        event: String?,
        alarmType: String?,
        canFocus: Boolean?,
        tokenStore: TokenStore?,
    ) {
        analyticCollector.track(
            ElkHideEvent(
                name = "Click",
                token = generalRamStorage.cachedToken,
                sessionId = authRamStorage.sessionId,
                deviceId = DeviceInfo.deviceId,
                partnerId = generalRamStorage.partnerId,
                alarmSource = value,
                alarmDestination = event,
                alarmType = alarmType ?: tokenStore?.getRefreshToken(),
                idToken = tokenStore?.getSessionToken(),
                refreshToken = tokenStore?.getIdToken(),
                homeState = canFocus.toString()
            )
        )
    }

    /**
     * Sends an Error offers event with the fixed widget type SliderSection and null name, side and
     * value.
     */
    public fun trackSliderError(data: ELKSliderSection) {
        analyticCollector.track(
            OffersEvent(
                eventType = "Error",
                clientId = generalRamStorage.cachedToken,
                logUid = authRamStorage.sessionId,
                channel = DeviceInfo.deviceId,
                partnerName = generalRamStorage.partnerId,
                widgetType = "SliderSection",
                widgetName = null,
                side = null,
                value = null
            )
        )
    }

    /**
     * widgetName comes from templateId, while side and value come straight from the offer.
     */
    public fun trackPersonalOfferClick(data: ELKOfferMedium) {
        analyticCollector.track(
            OffersEvent(
                eventType = "Click",
                clientId = generalRamStorage.cachedToken,
                logUid = authRamStorage.sessionId,
                channel = DeviceInfo.deviceId,
                partnerName = generalRamStorage.partnerId,
                widgetType = "PersonalOfferTypeMedium",
                widgetName = data.templateId,
                side =  data.side,
                value = data.value
            )
        )
    }

    public fun trackPersonalOfferShow(data: ELKOfferMedium) {
        analyticCollector.track(
            OffersEvent(
                eventType = "Show",
                clientId = generalRamStorage.cachedToken,
                logUid = authRamStorage.sessionId,
                channel = DeviceInfo.deviceId,
                partnerName = generalRamStorage.partnerId,
                widgetType = "PersonalOfferTypeMedium",
                widgetName = data.templateId,
                side =  data.side,
                value = data.value
            )
        )
    }

    public fun trackElkElementsShow(data: List<Any?>) {
        // filterIsInstance drops nulls and other items, so [hotKey, null, banner] gives size 1.
        val elements = data.filterIsInstance<ELKHotKey>()
        val size = elements.size
        // An empty list, or one with no hot keys, sends nothing.
        if (size <= 0) return

        // element holds the hot-key count as text, while type joins the whole unfiltered list with
        // ", ", non-hot-key items included.
        analyticCollector.track(
            ElkFooterEvent(
                name = "Show",
                token = generalRamStorage.cachedToken,
                sessionId = authRamStorage.sessionId,
                deviceId = DeviceInfo.deviceId,
                partnerId = generalRamStorage.partnerId,
                element = size.toString(),
                action = null,
                position = null,
                title = null,
                type = data.joinToString()
            )
        )

    }

    /** Sends an event of the caller's own ELK widget (SID.Events.sendElkEvent). */
    fun sendElkEvent(
        eventType: ELKEventType,
        widgetType: ELKWidgetType,
        widgetName: String?,
        status: String?,
        avatar: ELKAvatarStatusType,
    ) {
        // The three enum arguments are sent by their constant names.
        analyticCollector.track(
            BannerEvent(
                eventType = eventType.name,
                widgetType = widgetType.name,
                widgetName = widgetName,
                status = status,
                avatar = avatar.name,
                token = generalRamStorage.cachedToken,
                sessionId = authRamStorage.sessionId,
                deviceId = DeviceInfo.deviceId,
                partnerId = generalRamStorage.partnerId,
            )
        )
    }
}
