/*
 * Holds a header's title, icon and click as widget data for the screens, and as a ThemeProvider
 * hands out that click.
 */
package org.koin.generated.DefaultKy

import sid.sdk.ui.models.root.ELKData

/** Header element (`Header`): a title with an icon and a click. */
data class ElkHeaderData(
    val title: String? = null,
    val icon: String? = null,
    val click: ClickAction2? = null,
    override val load: String? = null,
    override val loadLite: String? = null,
    override val elementName: String? = null,
    override val widgetName: String? = null,
    override val isLiteELK: Boolean = false,
    override val widgets: List<ELKData>? = null,
) : ELKData, ThemeProvider {
    override val type: String get() = "Header"
    /**
     * Only a title makes the header filled; an icon or click without one leaves it undrawn.
     */
    override val isFill: Boolean get() = title != null
    override fun replaceWidgets(list: List<ELKData>?): ELKData = copy(widgets = list)
    override fun provideTheme(): ClickAction2? = click
}
