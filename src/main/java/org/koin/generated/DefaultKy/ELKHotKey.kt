/*
 * Hotkey element data that also serves as its own theme source by handing back its click action.
 */
package org.koin.generated.DefaultKy

import sid.sdk.ui.models.root.ELKData

data class ELKHotKey(
    val title: String?,
    val icon: String?,
    val click: ClickAction2?,
    override val load: String?,
    override val loadLite: String?,
    override val elementName: String?,
    override val widgetName: String?,
    override val isLiteELK: Boolean,
    override val widgets: List<ELKData>?,
) : ELKData,
    ThemeProvider {
    /**
     * Short form: load and widget fields null, not a lite element.
     */
    constructor(title: String?, icon: String?, click: ClickAction2?) :
        this(title, icon, click, null, null, null, null, false, null)

    override val type: String
        get() = "Hotkey"

    /**
     * Filled if title, icon or load is set, or widgets is non-empty.
     */
    override val isFill: Boolean get() = title != null || icon != null || load != null || !widgets.isNullOrEmpty()

    override fun replaceWidgets(usedWidgets: List<ELKData>?): ELKData = copy(widgets = usedWidgets)

    override fun provideTheme(): ClickAction2? = click
}
