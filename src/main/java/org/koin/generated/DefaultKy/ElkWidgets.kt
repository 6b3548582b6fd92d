/*
 * Turns the item list of a screen or section into widget models, one per item whose type is known
 * or registered, in the same order. Every model starts empty apart from the item's two links.
 */
package org.koin.generated.DefaultKy

import sid.sdk.ui.models.root.ELKData

/**
 * The models of a screen's or section's items. Each item's type picks its model (a caller's custom
 * element under its registered name); items of unknown types are left out. The item's data, when
 * present, is laid over the empty model.
 */
internal fun List<Item>.toWidgets(): List<ELKData> = mapNotNull { item ->
    val link = item.load
    // Every built-in model gets both links, load and loadLite, so any widget can later be loaded
    // by its own link.
    val lite = item.loadLite
    // In the else branch, custom elements are looked up by the raw type string in the store
    // reached through NativeDialogLauncher.controller. Copying a custom element puts this item's
    // links on the result.
    val model: ELKData = when (item.type) {
        "TextInfo" -> ELKTextInfo(null, null, null, link, lite, null, null, false, null)
        "ChipMedium" -> ELKChip(null, null, null, null, null, link, lite, null, null, false, null)
        "PersonalOfferTypeMedium" -> ELKOfferMedium(load = link, loadLite = lite)
        "SliderSection" -> item.itemProperty.let {
            // SliderSection is the only built-in type that reads itemProperty. When itemProperty
            // is null, offersUrl, autoScroll and showTime are all null.
            ELKSliderSection(link, lite, null, null, false, null, it?.offersUrl, it?.autoScroll, it?.showTime)
        }
        "UserInfo" -> ELKUserInfo(null, null, null, null, null, null, null, link, lite, null, null, false, null)
        "UserInfoMini" -> ElkCarouselData(load = link, loadLite = lite)
        "ListSection" -> ELKListSection(null, null, link, lite, null, null, false, null)
        "ItemDataButton" -> ELKItemDataButtonBlock(null, null, false, null, link, lite, null, null, false, null)
        "PhoneBlock" -> ELKPhoneBlock(null, null, null, link, lite, null, null, false, null)
        "TableSection" -> ELKTableSection(null, null, null, link, lite, null, null, false, null)
        "NoScrollSection" -> ELKNoScrollSection(null, null, link, lite, null, null, false, null)
        "ScrollSection" -> ELKScrollSection(null, null, link, lite, null, null, false, null)
        "Hotkey" -> ELKHotKey(null, null, null, link, lite, null, null, false, null)
        "InfoCard" -> ELKInfoCard(null, null, null, null, null, null, null, null, null, null, null, link, lite, null, null, false, null)
        "InfoCardLong" -> ELKInfoCardLong(null, null, InfoCardLongTypeUnknown.INSTANCE, null, null, null, null, null, link, lite, null, null, false, null)
        "Header" -> ElkHeaderData(load = link, loadLite = lite)
        "Footer" -> ElkFooterData(load = link, loadLite = lite)
        else -> NativeDialogLauncher.controller.uiStore.customElements[item.type]?.copy(load = link, loadLite = lite)
            ?: return@mapNotNull null
    }
    // With no data, the model is returned as built. A null link is passed to the merge as an empty
    // string.
    item.data?.mergeElkData(model, link.orEmpty()) ?: model
}
