/*
 * Data model for a non-scrolling ELK section with a fixed type tag. Whether it counts as filled
 * depends on whether it has child widgets.
 */
package org.koin.generated.DefaultKy

import sid.sdk.ui.models.root.ELKData

data class ELKNoScrollSection(
    val title: String?,
    val icon: String?,
    override val load: String?,
    override val loadLite: String?,
    override val elementName: String?,
    override val widgetName: String?,
    override val isLiteELK: Boolean,
    override val widgets: List<ELKData>?
) : ELKData {
    override val type: String
        get() = "NoScrollSection"
    /**
     * A null widget list and an empty one both give false.
     */
    override val isFill: Boolean
        get() = !(widgets.isNullOrEmpty())

    /**
     * Returns a new copy; every other field, including isLiteELK, keeps its value.
     */
    override fun replaceWidgets(list: List<ELKData>?): ELKData {
        return copy(
            widgets = list
        )
    }
}
