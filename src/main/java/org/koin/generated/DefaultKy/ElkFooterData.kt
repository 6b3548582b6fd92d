package org.koin.generated.DefaultKy

import sid.sdk.ui.models.root.ELKData

/** Footer element (`Footer`): an empty space of the given size closing a screen or section. */
data class ElkFooterData(
    val height: Int? = null,
    val width: Int? = null,
    override val load: String? = null,
    override val loadLite: String? = null,
    override val elementName: String? = null,
    override val widgetName: String? = null,
    override val isLiteELK: Boolean = false,
    override val widgets: List<ELKData>? = null,
) : ELKData {
    override val type: String get() = "Footer"
    override val isFill: Boolean get() = height != null
    override fun replaceWidgets(list: List<ELKData>?): ELKData = copy(widgets = list)
}
