/*
 * Builds and refreshes the element models a screen is drawn from. toRootData wraps a root response
 * into ELKRootData, turning its sections into widgets or an empty list when there are none.
 * mergeElkData takes an event payload and an existing element and returns a new element of the
 * same concrete type. In that new element, each non-null payload field replaces the old value and
 * each null keeps it. The load argument always overwrites the old load, and loadLite is always
 * carried over from the old element. Root data and any type without a branch give null, so callers
 * must treat null as "not merged". Kotlin's when takes the first matching is-branch, so if one of
 * these classes extends another, the earlier branch handles it. Most branches pick the click with
 * click ?: valueClick ?: old click, so a payload click wins over its valueClick. For example,
 * payload click null, valueClick "v" and old click "c" yields "v". ELKChip uses only click. Custom
 * elements are handed to mergeCustomElement.
 */
package org.koin.generated.DefaultKy

import sid.sdk.ui.models.root.ELKCustomElement
import sid.sdk.ui.models.root.ELKData

/**
 * Фабрика конструирует объект данных
 */
fun RootELKResponse.toRootData(
    name: String?,
    elkId: String?,
    rootType: ScreenType,
): ELKRootData = ELKRootData(
    property = property,
    widgetName = elkId,
    screenName = name,
    widgets = sections?.toWidgets() ?: emptyList(),
    screenType = rootType,
)

/**
 * Обновление внутренней структуры данных новыми значениями
 */
internal fun ElkEventPayload.mergeElkData(
    elkData: ELKData,
    load: String,
): ELKData? = when (elkData) {
    is ELKRootData -> null

    is ELKTextInfo -> elkData.copy(
        title = title ?: elkData.title,
        description = description ?: elkData.description,
        click = click ?: valueClick ?: elkData.click,
        elementName = transient ?: elkData.elementName,
        widgets = widgets?.toWidgets() ?: elkData.widgets,
        loadLite = elkData.loadLite,
        load = load,
        widgetName = widgetName ?: elkData.widgetName,
        isLiteELK = isLiteELK ?: elkData.isLiteELK
    )

    is ELKChip -> elkData.copy(
        widgets = widgets?.toWidgets() ?: elkData.widgets,
        widgetName = widgetName ?: elkData.widgetName,
        elementName = transient ?: elkData.elementName,
        isLiteELK = isLiteELK ?: elkData.isLiteELK,
        title = title ?: elkData.title,
        titleColor = titleColor?.toELKColorModel() ?: elkData.titleColor,
        backgroundColor = backgroundColor?.toELKColorModel() ?: elkData.backgroundColor,
        icon = icon ?: elkData.icon,
        click = click ?: elkData.click,
        load = load
    )

    is ELKOfferMedium -> {
        // Виджеты сохраняются, только если среди чипов есть «о рекламодателе»
        val offerWidgets = (widgets?.toWidgets() ?: elkData.widgets)
            ?.takeIf { offerList ->
                offerList.filterIsInstance<ELKChip>().any { chip ->
                    chip.title?.lowercase() == "о рекламодателе"
                }
            }

        // This type is built through its constructor rather than copy, so every field meant to
        // survive the merge must be listed here by hand. Its widgets come from offerWidgets, which
        // is null unless the chosen list holds an ELKChip whose lowercased title equals "о
        // рекламодателе". For example, if payload widgets are null and the old widgets contain a
        // chip titled "О рекламодателе", the old widgets are kept. If the old widgets hold only
        // other chips, the widgets become null even though the old element had some. If neither
        // side has widgets, takeIf on a null list also gives null.
        ELKOfferMedium(
            templateId = elkData.templateId,
            title = title ?: elkData.title,
            backTitle = backTitle ?: elkData.backTitle,
            description = description ?: elkData.description,
            backDescription = backDescription ?: elkData.backDescription,
            weight = weight ?: elkData.weight,
            adText = adText ?: elkData.adText,
            cardImageUrl = cardImageUrl ?: elkData.cardImageUrl,
            adHideTitle = adHideTitle ?: elkData.adHideTitle,
            adHideDescription = adHideDescription ?: elkData.adHideDescription,
            adHideImageUrl = adHideImageUrl ?: elkData.adHideImageUrl,
            titleColor = titleColor?.toELKColorModel() ?: elkData.titleColor,
            dotsColor = dotsColor?.toELKColorModel() ?: elkData.dotsColor,
            backgroundColor = backgroundColor?.toELKColorModel() ?: elkData.backgroundColor,
            backTitleColor = backTitleColor?.toELKColorModel() ?: elkData.backTitleColor,
            descriptionColor = descriptionColor?.toELKColorModel()
                ?: elkData.descriptionColor,
            backDescriptionColor = backDescriptionColor?.toELKColorModel()
                ?: elkData.backDescriptionColor,
            adBackgroundColor = adBackgroundColor?.toELKColorModel()
                ?: elkData.adBackgroundColor,
            imageBackgroundColor = imageBackgroundColor?.toELKColorModel()
                ?: elkData.imageBackgroundColor,
            adTextColor = adTextColor?.toELKColorModel() ?: elkData.adTextColor,
            click = click ?: valueClick ?: elkData.click,
            widgets = offerWidgets,
            elementName = transient ?: elkData.elementName,
            load = load,
            loadLite = elkData.loadLite,
            widgetName = widgetName ?: elkData.widgetName,
            isLiteELK = isLiteELK ?: elkData.isLiteELK,
        )
    }

    is ELKSliderSection -> elkData.copy(
        load = load,
        loadLite = elkData.loadLite,
        elementName = transient ?: elkData.elementName,
        widgetName = widgetName ?: elkData.widgetName,
        isLiteELK = isLiteELK ?: elkData.isLiteELK,
        widgets = widgets?.toWidgets() ?: elkData.widgets,
        offersUrl = elkData.offersUrl,
        autoScroll = elkData.autoScroll,
        showTime = elkData.showTime,
    )

    is ELKUserInfo -> elkData.copy(
        title = title ?: elkData.title,
        icon = icon ?: elkData.icon,
        badge = badge ?: elkData.badge,
        iconSize = iconSize ?: elkData.iconSize,
        initials = initials ?: elkData.initials,
        value = value ?: elkData.value,
        load = load,
        loadLite = elkData.loadLite,
        elementName = transient ?: elkData.elementName,
        isLiteELK = isLiteELK ?: elkData.isLiteELK,
        widgets = widgets?.toWidgets() ?: elkData.widgets,
        click = click ?: valueClick ?: elkData.click
    )

    is ELKListSection -> elkData.copy(
        title = title ?: elkData.title,
        icon = icon ?: elkData.icon,
        elementName = transient ?: elkData.elementName,
        widgetName = widgetName ?: elkData.widgetName,
        widgets = widgets?.toWidgets() ?: elkData.widgets,
        loadLite = elkData.loadLite,
        load = load,
        isLiteELK = isLiteELK ?: elkData.isLiteELK
    )

    is ELKItemDataButtonBlock -> elkData.copy(
        title = title ?: elkData.title,
        icon = icon ?: elkData.icon,
        isPaint = isPaint ?: elkData.isPaint,
        click = click ?: valueClick ?: elkData.click,
        load = load,
        elementName = transient ?: elkData.elementName,
        widgetName = widgetName ?: elkData.widgetName,
        isLiteELK = isLiteELK ?: elkData.isLiteELK,
        widgets = widgets?.toWidgets() ?: elkData.widgets
    )

    is ELKPhoneBlock -> elkData.copy(
        value = value ?: elkData.value,
        icon = icon ?: elkData.icon,
        click = click ?: valueClick ?: elkData.click,
        isLiteELK = isLiteELK ?: elkData.isLiteELK,
        load = load,
        loadLite = elkData.loadLite,
        elementName = transient ?: elkData.elementName,
        widgetName = widgetName ?: elkData.widgetName,
        widgets = widgets?.toWidgets() ?: elkData.widgets
    )

    is ELKTableSection -> elkData.copy(
        title = title ?: elkData.title,
        icon = icon ?: elkData.icon,
        divider = divider ?: elkData.divider,
        elementName = transient ?: elkData.elementName,
        widgetName = widgetName ?: elkData.widgetName,
        load = load,
        loadLite = elkData.loadLite,
        isLiteELK = isLiteELK ?: elkData.isLiteELK,
        widgets = widgets?.toWidgets() ?: elkData.widgets
    )


    is ELKNoScrollSection -> elkData.copy(
        title = title ?: elkData.title,
        icon = icon ?: elkData.icon,
        load = load,
        loadLite = elkData.loadLite,
        elementName = transient ?: elkData.elementName,
        widgetName = widgetName ?: elkData.widgetName,
        isLiteELK = isLiteELK ?: elkData.isLiteELK,
        widgets = widgets?.toWidgets() ?: elkData.widgets
    )

    is ELKScrollSection -> elkData.copy(
        title = title ?: elkData.title,
        icon = icon ?: elkData.icon,
        load = load,
        loadLite = elkData.loadLite,
        elementName = transient ?: elkData.elementName,
        widgetName = widgetName ?: elkData.widgetName,
        isLiteELK = isLiteELK ?: elkData.isLiteELK,
        widgets = widgets?.toWidgets() ?: elkData.widgets
    )

    is ElkHeaderData -> elkData.copy(
        loadLite = elkData.loadLite,
        title = title ?: elkData.title,
        icon = icon ?: elkData.icon,
        click = click ?: valueClick ?: elkData.click,
        load = load,
        elementName = transient ?: elkData.elementName,
        widgetName = widgetName ?: elkData.widgetName,
        isLiteELK = isLiteELK ?: elkData.isLiteELK,
        widgets = widgets?.toWidgets() ?: elkData.widgets
    )

    is ELKCustomElement<*> -> mergeCustomElement(
        load = load,
        oldData = elkData
    )

    is ElkCarouselData -> ElkCarouselData(
        title = title ?: elkData.title,
        icon = icon ?: elkData.icon,
        badge = badge ?: elkData.badge,
        iconSize = iconSize ?: elkData.iconSize,
        initials = initials ?: elkData.initials,
        value = value ?: elkData.value,
        space = space ?: elkData.space,
        userInfo = TypeResolver.resolveTypeWith(this, elkData.userInfo),
        isShowClickable = isShowClickable ?: elkData.isShowClickable,
        titleColor = carouselTitleColor?.toELKColorModel() ?: elkData.titleColor,
        descriptionColor = carouselDescriptionColor?.toELKColorModel() ?: elkData.descriptionColor,
        backgroundColor = carouselBackgroundColor?.toELKColorModel() ?: elkData.backgroundColor,
        adTextColor = carouselAdTextColor?.toELKColorModel() ?: elkData.adTextColor,
        adBackgroundColor = carouselAdBackgroundColor?.toELKColorModel() ?: elkData.adBackgroundColor,
        imageBackgroundColor = carouselImageBackgroundColor?.toELKColorModel() ?: elkData.imageBackgroundColor,
        click = click ?: valueClick ?: elkData.click,
        load = load,
        elementName = transient ?: elkData.elementName,
        loadLite = elkData.loadLite,
        isLiteELK = isLiteELK ?: elkData.isLiteELK,
        widgets = widgets?.toWidgets() ?: elkData.widgets
    )

    is ELKInfoCardLong -> elkData.copy(
        title = title ?: elkData.title,
        description = description ?: elkData.description,
        value = value ?: elkData.value,
        subtype = TypeResolver.resolveType(this, elkData.subtype),
        icon = titleIcon ?: picture ?: elkData.icon,
        click = click ?: valueClick ?: elkData.click,
        load = load,
        isIconTint = isIconTint ?: elkData.isIconTint,
        isShowClickable = isShowClickable ?: elkData.isShowClickable,
        elementName = transient ?: elkData.elementName,
        widgetName = widgetName ?: elkData.widgetName,
        loadLite = elkData.loadLite,
        isLiteELK = isLiteELK ?: elkData.isLiteELK,
        widgets = widgets?.toWidgets() ?: elkData.widgets
    )

    is ElkFooterData -> elkData.copy(
        load = load,
        loadLite = elkData.loadLite,
        height = height ?: elkData.height,
        width = width ?: elkData.width,
        elementName = transient ?: elkData.elementName,
        widgetName = widgetName ?: elkData.widgetName,
        isLiteELK = isLiteELK ?: elkData.isLiteELK,
        widgets = widgets?.toWidgets() ?: elkData.widgets
    )

    is ELKHotKey -> elkData.copy(
        icon = icon ?: elkData.icon,
        title = title ?: elkData.title,
        click = click ?: valueClick ?: elkData.click,
        load = load,
        loadLite = elkData.loadLite,
        elementName = transient ?: elkData.elementName,
        widgetName = widgetName ?: elkData.widgetName,
        isLiteELK = isLiteELK ?: elkData.isLiteELK,
        widgets = widgets?.toWidgets() ?: elkData.widgets
    )

    is ELKInfoCard -> elkData.copy(
        title = title ?: elkData.title,
        description = description ?: elkData.description,
        titleIcon = titleIcon ?: elkData.titleIcon,
        logos = logos ?: elkData.logos,
        value = value ?: elkData.value,
        currency = currency ?: elkData.currency,
        valueCurrency = valueCurrency ?: elkData.valueCurrency,
        isSingleLine = isSingleLine ?: elkData.isSingleLine,
        isIconTint = isIconTint ?: elkData.isIconTint,
        isShowClickable = isShowClickable ?: elkData.isShowClickable,
        click = click ?: valueClick ?: elkData.click,
        load = load,
        loadLite = elkData.loadLite,
        elementName = transient ?: elkData.elementName,
        widgetName = widgetName ?: elkData.widgetName,
        isLiteELK = isLiteELK ?: elkData.isLiteELK,
        widgets = widgets?.toWidgets() ?: elkData.widgets
    )

    else -> null
}

/**
 * Merges a payload into a custom element by the same rule mergeElkData uses: each non-null payload
 * field wins, and otherwise the old value stays. This element covers a much wider field set,
 * including every colour, which goes through toELKColorModel, and the generic any1 to any10 slots.
 * buttons and widgets are both converted with toWidgets before they replace the old lists. load is
 * always replaced by the argument, and loadLite is kept from oldData. The function is public while
 * mergeElkData is internal, so it can also be called directly, without the type dispatch.
 */
fun ElkEventPayload.mergeCustomElement(
    load: String,
    oldData: ELKCustomElement<*>
): ELKCustomElement<*> = oldData.copy(
    title = title ?: oldData.title,
    badge = badge ?: oldData.badge,
    initials = initials ?: oldData.initials,
    icon = icon ?: oldData.icon,
    iconSize = iconSize ?: oldData.iconSize,
    value = value ?: oldData.value,
    description = description ?: oldData.description,
    titleIcon = titleIcon ?: oldData.titleIcon,
    picture = picture ?: oldData.picture,
    valueCurrency = valueCurrency ?: oldData.valueCurrency,
    currency = currency ?: oldData.currency,
    logos = logos ?: oldData.logos,
    divider = divider ?: oldData.divider,
    isPaint = isPaint ?: oldData.isPaint,
    space = space ?: oldData.space,
    isShowClickable = isShowClickable ?: oldData.isShowClickable,
    isSingleLine = isSingleLine ?: oldData.isSingleLine,
    isIconTint = isIconTint ?: oldData.isIconTint,
    subtype = subtype ?: oldData.subtype,
    height = height ?: oldData.height,
    width = width ?: oldData.width,
    templateId = templateId ?: oldData.templateId,
    adText = adText ?: oldData.adText,
    backTitle = backTitle ?: oldData.backTitle,
    backDescription = backDescription ?: oldData.backDescription,
    weight = weight ?: oldData.weight,
    cardImageUrl = cardImageUrl ?: oldData.cardImageUrl,
    titleColor = titleColor?.toELKColorModel() ?: oldData.titleColor,
    descriptionColor = descriptionColor?.toELKColorModel() ?: oldData.descriptionColor,
    backgroundColor = backgroundColor?.toELKColorModel() ?: oldData.backgroundColor,
    adTextColor = adTextColor?.toELKColorModel() ?: oldData.adTextColor,
    adBackgroundColor = adBackgroundColor?.toELKColorModel() ?: oldData.adBackgroundColor,
    imageBackgroundColor = imageBackgroundColor?.toELKColorModel() ?: oldData.imageBackgroundColor,
    backTitleColor = backTitleColor?.toELKColorModel() ?: oldData.backTitleColor,
    dotsColor = dotsColor?.toELKColorModel() ?: oldData.dotsColor,
    backDescriptionColor = backDescriptionColor?.toELKColorModel() ?: oldData.backDescriptionColor,
    elementName = transient ?: oldData.elementName,
    buttons = buttons?.toWidgets() ?: oldData.buttons,
    widgetName = widgetName ?: oldData.widgetName,
    isLiteELK = isLiteELK ?: oldData.isLiteELK,
    any1 = any1 ?: oldData.any1,
    any2 = any2 ?: oldData.any2,
    any3 = any3 ?: oldData.any3,
    any4 = any4 ?: oldData.any4,
    any5 = any5 ?: oldData.any5,
    any6 = any6 ?: oldData.any6,
    any7 = any7 ?: oldData.any7,
    any8 = any8 ?: oldData.any8,
    any9 = any9 ?: oldData.any9,
    any10 = any10 ?: oldData.any10,
    load = load,
    loadLite = oldData.loadLite,
    widgets = widgets?.toWidgets() ?: oldData.widgets
).apply {
    // click is assigned on the fresh copy inside apply instead of being passed to copy, so it is
    // set after every other field. Unlike the other element types, click here falls back only to
    // the old click and never to the payload's valueClick. For example, payload click null,
    // valueClick "v" and old click "c" leaves click as "c".
    click = this@mergeCustomElement.click ?: oldData.click
    // valueClick is merged on its own: a non-null payload valueClick replaces the old one, and
    // otherwise the old one stays. With the example above, valueClick becomes "v" while click
    // stays "c", so the custom element keeps the two apart where the other branches fold them into
    // one click.
    valueClick = this@mergeCustomElement.valueClick ?: oldData.valueClick
}
