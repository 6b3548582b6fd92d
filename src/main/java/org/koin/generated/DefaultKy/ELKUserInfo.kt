/*
 * Models a user info element that counts as filled when it has a text or icon field or any
 * widgets, and exposes its click action through ThemeProvider.
 */
package org.koin.generated.DefaultKy

import sid.sdk.ui.models.root.ELKData

/**
 * User info element (`UserInfo`).
 */
data class ELKUserInfo(
    val title: String?,
    val icon: String?,
    val badge: String?,
    val iconSize: Int?,
    val initials: String?,
    val value: String?,
    val click: ClickAction2?,
    override val load: String?,
    override val loadLite: String?,
    override val elementName: String?,
    override val widgetName: String?,
    override val isLiteELK: Boolean,
    override val widgets: List<ELKData>?
) : ELKData, ThemeProvider {

    override val type: String = "UserInfo"

    /**
     * Unfilled only when title, icon, badge, initials and value are all null and widgets is null
     * or empty; iconSize and click are ignored, so an element with only a click is unfilled.
     */
    override val isFill: Boolean
        get() = !((title == null
            && icon == null
            && badge == null
            && initials == null
            && value == null) && widgets.isNullOrEmpty())

    override fun replaceWidgets(
        widgetList: List<ELKData>?
    ): ELKData = copy(widgets = widgetList)

    override fun provideTheme(): ClickAction2? = click
}
