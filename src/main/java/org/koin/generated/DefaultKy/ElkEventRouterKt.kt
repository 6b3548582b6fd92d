/*
 * Routes ELK widget models to analytics as SidUiTracker extensions, dispatching on the runtime
 * type of the ELKData: handleClick for taps, and handleShow and dispatchShowEvent for display.
 * Card, carousel and user info branches fire only when the element also implements TokenStore
 * (plus ThemeProvider for info card shows). Types that no branch matches produce nothing, and when
 * picks the first matching branch, so branch order decides the outcome for elements matching
 * several types.
 */
package org.koin.generated.DefaultKy

import sid.sdk.ui.models.root.ELKCustomElement
import sid.sdk.ui.models.root.ELKData

/**
 * link reaches the tracker only for info cards and MAIN actions; cardState is used only for info
 * cards.
 */
internal fun SidUiTracker.handleClick(
    data: ELKData, link: String, cardState: Boolean?
) {
    when (data) {
        is ELKListSection, is ELKNoScrollSection, is ELKScrollSection, is ELKTableSection, is ELKSliderSection -> {
            logInfo("parseELKClick", "Нажато на секцию - ${data.type}")
        }

        is ELKPhoneBlock, is ELKUserInfo, is ElkCarouselData -> {
            // Matching one of these types does not imply TokenStore; when data lacks it, the click
            // records nothing.
            if (data is TokenStore)
                trackWidgetClick(data.type, data.elementName)
        }

        is ELKHotKey -> trackIndexedClick(data)
        is ELKInfoCard, is ELKInfoCardLong -> {
            if (data is TokenStore) {
                trackValueClick(
                    link,
                    data.elementName,
                    data.widgetName,
                    cardState,
                    data
                )
            }
        }

        is ELKOfferMedium -> {
            trackPersonalOfferClick(data)
        }

        is ActionHandler2 -> {
            // A TECH_ISSUE click records nothing; only MAIN forwards the link to trackActionClick.
            when (data.action) {
                Action.TECH_ISSUE -> {
                }

                Action.MAIN -> {
                    trackActionClick(link)
                }
            }
        }

        is ELKCustomElement<*> -> trackCustomElementClick(data)
        is ElkHeaderData, is ElkFooterData, is ELKChip, is ELKTextInfo -> {
            // Header, footer, chip and text info clicks are only logged with their type and are
            // never tracked.
            logInfo(
                "parseELKClick",
                "Не распределено - ${data.type}"
            )
        }

        is ELKItemDataButtonBlock -> {
            logInfo(
                "parseELKClick",
                "Не распределено - ${data.type}"
            )
        }
    }
}

/**
 * Alternative to handleShow that builds action and offer events directly through analyticCollector
 * and passes true as the third tracking argument; it covers slider sections through
 * trackSliderError but has no branch for phone blocks or custom elements.
 */
internal fun SidUiTracker.dispatchShowEvent(data: ELKData) {
    when (data) {
        is ActionHandler2 -> {
            when (data.action) {
                Action.TECH_ISSUE -> {
                    // errorType is null when the preferences hold no elkErrorType; the other
                    // fields are read from the in-memory token, log uid, device id and partner id.
                    analyticCollector.track(
                        ElkShowErrorEvent(
                            event = "Show",
                            errorType = uiRamStorage.getProperties().preferences.elkErrorType?.named,
                            token = generalRamStorage.cachedToken,
                            sid = authRamStorage.logUid,
                            deviceId = DeviceInfo.deviceId,
                            partnerId = generalRamStorage.getPartnerId()
                        )
                    )
                }

                // Same sources as the error branch, mapped to ElkShowEvent's differently named
                // parameters, so the device id goes into channel.
                Action.MAIN -> {
                    analyticCollector.track(
                        ElkShowEvent(
                            eventType = "Show",
                            clientId = generalRamStorage.cachedToken,
                            logUid = authRamStorage.logUid,
                            channel = DeviceInfo.deviceId,
                            partnerName = generalRamStorage.getPartnerId()
                        )
                    )
                }
            }
        }


        is ELKUserInfo, is ElkCarouselData -> {
            // After the container's own event, the nested widgets are reported through
            // trackElkElementsShow; a null list skips that step.
            if (data is TokenStore) {
                trackWidgetEvent(data.type, data.elementName, true, data)
                data.widgets?.let { widgets ->
                    trackElkElementsShow(widgets)
                }
            }
        }

        is ELKInfoCard, is ELKInfoCardLong -> {
            // ThemeProvider supplies the URL via resolveClickUrl, and TokenStore is what gets
            // passed as the tracked element.
            if (data is ThemeProvider && data is TokenStore) {
                trackValueEvent(
                    data.provideTheme().resolveClickUrl(),
                    data.elementName,
                    data.widgetName,
                    true,
                    data
                )
            }
        }

        is ELKOfferMedium -> {
            // widgetType is fixed to "PersonalOfferTypeMedium", and widgetName takes the offer's
            // templateId.
            analyticCollector.track(
                OffersEvent(
                    eventType = "Show", clientId = generalRamStorage.cachedToken, partnerName = generalRamStorage.getPartnerId(),
                    logUid = authRamStorage.logUid, channel = DeviceInfo.deviceId, widgetType = "PersonalOfferTypeMedium",
                    widgetName = data.templateId, side = data.side, value = data.value
                )
            )
        }


        is ELKSliderSection -> trackSliderError(data)
    }
}

/**
 * Show handler that leaves event construction to the tracker's helper methods; ELKChip is matched
 * first and ignored, and sections, hot keys, headers, footers, text info and button blocks are
 * only logged.
 */
internal fun SidUiTracker.handleShow(data: ELKData) {
    when (data) {
        is ELKChip -> {}

        is ELKItemDataButtonBlock, is ELKHotKey, is ElkHeaderData, is ElkFooterData, is ELKTextInfo,
        is ELKListSection, is ELKNoScrollSection, is ELKScrollSection, is ELKTableSection,
        is ELKSliderSection -> {
            logInfo("parseELKShow", "Не распределено - ${data.type}")
        }

        is ELKPhoneBlock, is ELKUserInfo, is ElkCarouselData -> {
            if (data is TokenStore) {
                // Unlike in dispatchShowEvent, the third flag is left at its default here.
                trackWidgetEvent(data.type, data.elementName, tokenStore = data)
                data.widgets?.let { widgets ->
                    trackElkElementsShow(widgets)
                }
            }
        }

        is ELKInfoCard, is ELKInfoCardLong -> {
            if (data is ThemeProvider && data is TokenStore) {
                trackValueEvent(
                    data.provideTheme().resolveClickUrl(),
                    data.elementName,
                    data.widgetName,
                    tokenStore = data
                )
            }
        }

        is ELKOfferMedium -> {
            trackPersonalOfferShow(data)
        }

        is ELKCustomElement<*> -> {
            trackCustomElementShow(data)
        }

        is ActionHandler2 -> {
            when (data.action) {
                Action.TECH_ISSUE -> {
                    // as? yields null when the element is not a TokenStore, so trackElkEvent
                    // receives null instead of a failed cast.
                    trackElkEvent(data as? TokenStore)
                }

                Action.MAIN -> {
                    trackScreenShow()
                }
            }
        }

    }
}
