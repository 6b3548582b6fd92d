/*
 * Describes a list section element with an optional title and icon. It counts as filled only when
 * it has at least one child widget.
 */
package org.koin.generated.DefaultKy

import sid.sdk.ui.models.root.ELKData

data class ELKListSection(
    val title: String?,
    val icon: String?,
    override val load: String?,
    override val loadLite: String?,
    override val elementName: String?,
    override val widgetName: String?,
    override val isLiteELK: Boolean,
    override val widgets: List<ELKData>?,
) : ELKData {
    override val type: String
        get() = "ListSection"

    override val isFill: Boolean get() {
        // A null list and an empty list both make the section unfilled.
        return !widgets.isNullOrEmpty()
    }

    override fun replaceWidgets(list: List<ELKData>?): ELKData {
        // Returns a new copy with only widgets changed and leaves this instance as it is.
        return copy(widgets = list)
    }
}
