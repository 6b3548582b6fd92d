/*
 * Models a table section element whose filled state depends only on its widget list;
 * replaceWidgets returns a copy with the new widgets and leaves the original instance unchanged.
 */
package org.koin.generated.DefaultKy

import sid.sdk.ui.models.root.ELKData

/** Table section element; it counts as filled when it has widgets. */
data class ELKTableSection(
    val title: String?,
    val icon: String?,
    val divider: String?,
    override val load: String?,
    override val loadLite: String?,
    override val elementName: String?,
    override val widgetName: String?,
    override val isLiteELK: Boolean,
    override val widgets: List<ELKData>?
) : ELKData {

    override val type: String = "TableSection"

    /**
     * A null widget list and an empty one both count as unfilled.
     */
    override val isFill: Boolean
        get() = !widgets.isNullOrEmpty()

    override fun replaceWidgets(
        widgetList: List<ELKData>?
    ): ELKData = copy(widgets = widgetList)
}
