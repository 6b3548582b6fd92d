/*
 * Holds the data for a text info element whose fill state depends only on its description. A
 * secondary constructor builds it without a click action, and replaceWidgets swaps only the widget
 * list.
 */
package org.koin.generated.DefaultKy

import sid.sdk.ui.models.root.ELKData

data class ELKTextInfo(
    val title: String?,
    val description: String?,
    val click: ClickAction2?,
    override val load: String?,
    override val loadLite: String?,
    override val elementName: String?,
    override val widgetName: String?,
    override val isLiteELK: Boolean,
    override val widgets: List<ELKData>?
): ELKData, ThemeProvider {

    override val type: String = "TextInfo"

    /**
     * Null or "" gives false, and a title alone never makes the element filled.
     */
    override val isFill: Boolean = !description.isNullOrEmpty()

    override fun replaceWidgets(list: List<ELKData>?): ELKData {
        return this.copy(widgets = list)
    }

    override fun provideTheme(): ClickAction2? {
        return click
    }

    /**
     * Passes null for click, so provideTheme on such an instance returns null.
     */
    constructor(
        title: String?,
        description: String?,
        load: String?,
        loadLite: String?,
        elementName: String?,
        widgetName: String?,
        isLiteELK: Boolean,
        widgets: List<ELKData>?
    ): this(title, description, null, load, loadLite, elementName, widgetName, isLiteELK, widgets)
}
