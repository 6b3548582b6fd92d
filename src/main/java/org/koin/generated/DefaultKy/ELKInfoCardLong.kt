/*
 * Holds the data for a long info card element and adds four token slots, each kept in a private
 * field behind a getter and setter pair. The fill flag is computed once at construction, and
 * replaceWidgets returns a new copy rather than changing this one.
 */
package org.koin.generated.DefaultKy

import sid.sdk.ui.models.root.ELKData

data class ELKInfoCardLong(
    val title: String?,
    val icon: String?,
    val subtype: InfoCardType,
    val isIconTint: Boolean?,
    val isShowClickable: Boolean?,
    val description: String?,
    val value: String?,
    val click: ClickAction2?,
    override val load: String?,
    override val loadLite: String?,
    override val elementName: String?,
    override val widgetName: String?,
    override val isLiteELK: Boolean,
    override val widgets: List<ELKData>?
): ELKData, ThemeProvider, TokenStore {

    override val type: String = "InfoCardLong"

    /**
     * These token fields sit in the class body, not the constructor, so they take no part in
     * equals, hashCode, toString or copy.
     */
    private var accessTokenValue: String? = null
    override fun getAccessToken(): String? = accessTokenValue
    override fun setAccessToken(value: String?) { accessTokenValue = value }

    private var sessionTokenValue: String? = null
    override fun getSessionToken(): String? = sessionTokenValue
    override fun setSessionToken(value: String?) { sessionTokenValue = value }

    private var refreshTokenValue: String? = null
    override fun getRefreshToken(): String? = refreshTokenValue
    override fun setRefreshToken(value: String?) { refreshTokenValue = value }

    private var idTokenValue: String? = null
    override fun getIdToken(): String? = idTokenValue
    override fun setIdToken(value: String?) { idTokenValue = value }

    /**
     * True when any of the three texts is non-null, so an empty title such as "" still counts as
     * filled.
     */
    override val isFill: Boolean = title != null || value != null || description != null

    /**
     * The copy keeps every constructor value but swaps the widgets, and all four tokens start as
     * null in it.
     */
    override fun replaceWidgets(list: List<ELKData>?): ELKData {
        return this.copy(widgets = list)
    }

    /**
     * Gives back the click action as the theme, so the result is null when no click was passed.
     */
    override fun provideTheme(): ClickAction2? {
        return click
    }
}
