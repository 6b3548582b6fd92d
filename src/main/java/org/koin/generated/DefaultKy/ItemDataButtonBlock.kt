/*
 * Models an ELK item data button block with a title, icon and click action, plus the common
 * ELKData fields.
 */
package org.koin.generated.DefaultKy

import sid.sdk.ui.models.root.ELKData

data class ELKItemDataButtonBlock(
    val title: String?,
    val icon: String?,
    val isPaint: Boolean,
    val click: ClickAction2?,
    override val load: String?,
    override val loadLite: String?,
    override val elementName: String?,
    override val widgetName: String?,
    override val isLiteELK: Boolean,
    override val widgets: List<ELKData>?
) : ELKData, ThemeProvider {
    /**
     * The block counts as filled only when a title is present.
     */
    override val isFill get() = title != null
    override val type get() = "ItemDataButton"

    override fun replaceWidgets(widgets: List<ELKData>?): ELKData {
        return copy(widgets = widgets)
    }

    /**
     * The click action, which may be null, is what this block supplies as its theme.
     */
    override fun provideTheme(): ClickAction2? {
        return click
    }
}
