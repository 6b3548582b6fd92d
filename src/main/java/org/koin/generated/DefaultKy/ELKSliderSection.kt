/*
 * Describes a slider section of ELK data whose widget list can be replaced while its other
 * settings stay as they are.
 */
package org.koin.generated.DefaultKy

import sid.sdk.ui.models.root.ELKData

/**
 * Elk section with a widget slider
 */
internal data class ELKSliderSection(
    override val load: String?,
    override val loadLite: String?,
    override val elementName: String?,
    override val widgetName: String?,
    override val isLiteELK: Boolean,
    override val widgets: List<ELKData>?,
    val offersUrl: String?,
    val autoScroll: Boolean?,
    val showTime: Float?
) : ELKData {

    override val type get() = "SliderSection"

    /**
     * Filled only when widgets is non-null and holds at least one element, so an empty list counts
     * as unfilled.
     */
    override val isFill get() = !widgets.isNullOrEmpty()

    /**
     * copy keeps every other field and leaves this instance unchanged.
     */
    override fun replaceWidgets(list: List<ELKData>?): ELKData = copy(widgets = list)
}
