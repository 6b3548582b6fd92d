/*
 * Holds the data for a medium personal-offer card: texts, image URLs, colors, a weight and a click
 * action, all optional, plus the ELKData fields for loading and nested widgets. The type is
 * reported as a fixed string. isFill is true only when the checked content fields are set and the
 * widget list is non-empty. replaceWidgets returns a new instance through copy, and provideTheme
 * hands back the click action as the theme.
 */
package org.koin.generated.DefaultKy

import sid.sdk.ui.models.ELKColorModel
import sid.sdk.ui.models.root.ELKData

data class ELKOfferMedium(
    val templateId: String? = null,
    val title: String? = null,
    val description: String? = null,
    val adText: String? = null,
    val backTitle: String? = null,
    val backDescription: String? = null,
    val adHideTitle: String? = null,
    val adHideDescription: String? = null,
    val adHideImageUrl: String? = null,
    val cardImageUrl: String? = null,
    val titleColor: ELKColorModel? = null,
    val descriptionColor: ELKColorModel? = null,
    val adTextColor: ELKColorModel? = null,
    val adBackgroundColor: ELKColorModel? = null,
    val imageBackgroundColor: ELKColorModel? = null,
    val backTitleColor: ELKColorModel? = null,
    val backDescriptionColor: ELKColorModel? = null,
    val backgroundColor: ELKColorModel? = null,
    val dotsColor: ELKColorModel? = null,
    val weight: Float? = null,
    val commId: String? = null,
    val click: ClickAction2? = null,
    override val load: String? = null,
    override val loadLite: String? = null,
    override val elementName: String? = null,
    override val widgetName: String? = null,
    override val isLiteELK: Boolean = false,
    override val widgets: List<ELKData>? = null,
    val side: String? = null,
    val value: String? = null
) : ELKData, ThemeProvider {
    /**
     * Because this is declared in the body rather than the constructor, equals, hashCode and copy
     * ignore it, so the instance returned by replaceWidgets starts again at SHOW.
     */
    var displayMode: DisplayMode = DisplayMode.SHOW

    override val type: String
        get() = "PersonalOfferTypeMedium"

    /**
     * load, loadLite, commId, side and value are never checked here, so any of them may be null on
     * a filled offer.
     */
    override val isFill: Boolean get() {
        // titleColor is not required for the offer to count as filled
        if (templateId != null
            && title != null
            && description != null
            && adText != null
            && backTitle != null
            && backDescription != null
            && adHideTitle != null
            && adHideDescription != null
            && adHideImageUrl != null
            && cardImageUrl != null
            && descriptionColor != null
            && adTextColor != null
            && adBackgroundColor != null
            && imageBackgroundColor != null
            && backTitleColor != null
            && backDescriptionColor != null
            && backgroundColor != null
            && dotsColor != null
            && weight != null
            && click != null
        ) {
            // An offer with every checked field set but null or empty widgets still reports false.
            if (widgets != null && widgets.isNotEmpty()) {
                return true
            }
        }
        return false
    }

    override fun replaceWidgets(list: List<ELKData>?): ELKData {
        // Only widgets changes, and every other constructor value carries over.
        return copy(widgets = list)
    }

    override fun provideTheme(): ClickAction2? {
        return click
    }
}
