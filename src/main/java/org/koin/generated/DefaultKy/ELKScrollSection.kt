/*
 * Scroll section node in the ELK widget tree: an ELKData holding title, icon and nested widgets,
 * with its type fixed as "ScrollSection".
 */
package org.koin.generated.DefaultKy

import sid.sdk.ui.models.root.ELKData

data class ELKScrollSection(
    val title: String?,
    val icon: String?,
    override val load: String?,
    override val loadLite: String?,
    override val elementName: String?,
    override val widgetName: String?,
    override val isLiteELK: Boolean,
    override val widgets: List<ELKData>?
) : ELKData {
    override val type: String get() = "ScrollSection"
    /**
     * A null widget list and an empty one both count as not filled.
     */
    override val isFill: Boolean get() = !widgets.isNullOrEmpty()
    override fun replaceWidgets(list: List<ELKData>?): ELKData {
        // copy keeps every other field and replaces only widgets, so a null list is accepted.
        return this.copy(widgets = list)
    }
}
