/*
 * Holds one small user info card of a carousel as plain data: the texts, icon and badge it draws,
 * its colours and its click. Like the other widget records, it reaches the screens through
 * ELKData, and as a ThemeProvider it hands out its click.
 */
package org.koin.generated.DefaultKy

import sid.sdk.ui.models.ELKColorModel
import sid.sdk.ui.models.root.ELKData

/** Small user info card of a carousel (`UserInfoMini`), in one of the user info variants. */
data class ElkCarouselData(
    val title: String? = null,
    val icon: String? = null,
    val badge: String? = null,
    val iconSize: Int? = null,
    val initials: String? = null,
    val value: String? = null,
    val space: Int? = null,
    val userInfo: UserInfoType = UserInfoTypeUnknown.INSTANCE,
    val isShowClickable: Boolean? = null,
    val titleColor: ELKColorModel? = null,
    val descriptionColor: ELKColorModel? = null,
    val backgroundColor: ELKColorModel? = null,
    val adTextColor: ELKColorModel? = null,
    val adBackgroundColor: ELKColorModel? = null,
    val imageBackgroundColor: ELKColorModel? = null,
    val click: ClickAction2? = null,
    override val load: String? = null,
    override val loadLite: String? = null,
    override val elementName: String? = null,
    override val widgetName: String? = null,
    override val isLiteELK: Boolean = false,
    override val widgets: List<ELKData>? = null,
) : ELKData, ThemeProvider {
    override val type: String get() = "UserInfoMini"
    /**
     * The card counts as filled, and so is drawn, once any of title, value or initials is set; an
     * icon or badge alone is not enough.
     */
    override val isFill: Boolean get() = title != null || value != null || initials != null
    override fun replaceWidgets(list: List<ELKData>?): ELKData = copy(widgets = list)
    override fun provideTheme(): ClickAction2? = click
}
