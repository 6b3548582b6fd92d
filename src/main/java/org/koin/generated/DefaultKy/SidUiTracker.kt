package org.koin.generated.DefaultKy

import sid.sdk.ui.models.root.ELKCustomElement

internal class SidUiTracker(
    private val analyticCollector: AnalyticCollector,
    private val generalRamStorage: GeneralRamStorage,
    private val authRamStorage: AuthRamStorage,
    private val uiRamStorage: UiRamStorage,
) {

    public fun trackCustomElementClick(data: ELKCustomElement) {
        analyticCollector.track(
            CustomElementModel(
                title = "Click",
                product = "SID",
                platform = "app",
                token = generalRamStorage.cachedToken,
                partnerId = generalRamStorage.partnerId,
                sessionId = authRamStorage.sessionId,
                clientVersion = "android_1.8.10",
                deviceId = DeviceInfo.deviceId,
                elementName = "ELK",
                elementType = data.type
            )
        )
    }

    public fun trackCustomElementShow(data: ELKCustomElement) {
        analyticCollector.track(
            CustomElementModel(
                title = "Show",
                product = "SID",
                platform = "app",
                token = generalRamStorage.cachedToken,
                partnerId = generalRamStorage.partnerId,
                sessionId = authRamStorage.sessionId,
                clientVersion = "android_1.8.10",
                deviceId = DeviceInfo.deviceId,
                elementName = "ELK",
                elementType = data.type
            )
        )
    }

    public fun trackElkEvent(tokenStore: TokenStore?) {
        analyticCollector.track(
            RootShowEvent(
                product = "SID",
                platform = "app",
                token = generalRamStorage.cachedToken,
                sessionId = authRamStorage.sessionId,
                deviceId = DeviceInfo.deviceId,
                clientVersion = "android_1.8.10",
                partnerId = generalRamStorage.partnerId,
                idToken = tokenStore?.getRefreshToken(),
                refreshToken = tokenStore?.getSessionToken(),
                root = "ELK",
            )
        )
    }

    public fun trackScreenShow() {
        analyticCollector.track(
            ActionEvent(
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
            ActionEvent(
                name = "Click",
                token = generalRamStorage.cachedToken,
                sessionId = authRamStorage.sessionId,
                deviceId = DeviceInfo.deviceId,
                partnerId = generalRamStorage.partnerId,
                title =  value
            )
        )
    }

    public fun trackIndexedClick(data: HotkeyElk) {
        val elkData = uiRamStorage.publicElkData.value.values
        var position: Int? = null
        // 1-based position of the element among the widgets of the ELK block that contains it
        var index = 0
        loop@ for (el in elkData) {
            if (el.widgets?.contains(data) == true) {
                for (widget in el.widgets ?: break@loop) {
                    index++
                    if (widget == data) {
                        position = index
                        break@loop
                    }
                }
            }
        }

        analyticCollector.track(
            ElkElementEvent(
                name = "Click",
                token = generalRamStorage.cachedToken,
                sessionId = authRamStorage.sessionId,
                deviceId = DeviceInfo.deviceId,
                partnerId = generalRamStorage.partnerId,
                element = null,
                action = resolveClickUrl(data.click),
                position = position.toString(),
                title = data.title,
                type = data.elementName,
            )
        )
    }

    public fun trackValueEvent(
        value: String,
        event: String,
        alarmType: String?,
        showType: Boolean = false,
        tokenStore: TokenStore?,
    ) {
        analyticCollector.track(
            AlarmEvent(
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

    public fun trackWidgetEvent(
        widgetContent: String,
        event: String,
        showType: Boolean = false,
        tokenStore: TokenStore?,
    ) {
        analyticCollector.track(
            WidgetEvent(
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

    public fun trackWidgetClick(widgetContent: String, event: String) {
        analyticCollector.track(
            WidgetEvent(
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

    public fun trackValueClick(
        value: String,
        event: String,
        alarmType: String?,
        canFocus: Boolean?,
        tokenStore: TokenStore?,
    ) {
        analyticCollector.track(
            AlarmEvent(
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

    public fun trackSliderError(data: ELKSliderSection) {
        analyticCollector.track(
            OffersEvent(
                name = "Error",
                token = generalRamStorage.cachedToken,
                sessionId = authRamStorage.sessionId,
                deviceId = DeviceInfo.deviceId,
                partnerId = generalRamStorage.partnerId,
                producId = "SliderSection",
                productTitle = null,
                type = null,
                element = null
            )
        )
    }

    public fun trackPersonalOfferClick(data: ELKOfferMedium) {
        analyticCollector.track(
            OffersEvent(
                name = "Click",
                token = generalRamStorage.cachedToken,
                sessionId = authRamStorage.sessionId,
                deviceId = DeviceInfo.deviceId,
                partnerId = generalRamStorage.partnerId,
                producId = "PersonalOfferTypeMedium",
                productTitle = data.templateId,
                type =  data.side,
                element = data.value
            )
        )
    }

    public fun trackPersonalOfferShow(data: ELKOfferMedium) {
        analyticCollector.track(
            OffersEvent(
                name = "Show",
                token = generalRamStorage.cachedToken,
                sessionId = authRamStorage.sessionId,
                deviceId = DeviceInfo.deviceId,
                partnerId = generalRamStorage.partnerId,
                producId = "PersonalOfferTypeMedium",
                productTitle = data.templateId,
                type =  data.side,
                element = data.value
            )
        )
    }

    public fun trackElkElementsShow(data: List<Any?>) {
        val elements = data.filterIsInstance<HotkeyElk>()
        val size = elements.size
        if (size <= 0) return

        analyticCollector.track(
            ElkElementEvent(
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

}
