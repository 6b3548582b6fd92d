/*
 * Describes a phone block element holding a value, an icon and an optional click action. It also
 * keeps four mutable token fields behind plain getters and setters, and provideTheme returns its
 * click action. It counts as filled when value is non-null, whatever its widgets are.
 */
package org.koin.generated.DefaultKy

import sid.sdk.ui.models.root.ELKData

data class ELKPhoneBlock(
    val value: String?,
    val icon: String?,
    val click: ClickAction2?,
    override val load: String?,
    override val loadLite: String?,
    override val elementName: String?,
    override val widgetName: String?,
    override val isLiteELK: Boolean,
    override val widgets: List<ELKData>?,
) : ELKData, ThemeProvider, TokenStore {
    /**
     * The token fields are declared in the class body, so equals, hashCode, toString and copy
     * ignore them. A copy from replaceWidgets starts with all four tokens null.
     */
    private var accessTokenValue: String? = null
    override fun getAccessToken(): String? = accessTokenValue
    override fun setAccessToken(value: String?) {
            accessTokenValue = value
        }
    private var refreshTokenValue: String? = null
    override fun getRefreshToken(): String? = refreshTokenValue
    override fun setRefreshToken(value: String?) {
            refreshTokenValue = value
        }
    private var idTokenValue: String? = null
    override fun getIdToken(): String? = idTokenValue
    override fun setIdToken(value: String?) {
            idTokenValue = value
        }
    private var sessionTokenValue: String? = null
    override fun getSessionToken(): String? = sessionTokenValue
    override fun setSessionToken(value: String?) {
            sessionTokenValue = value
        }
    override val type: String
        get() = "PhoneBlock"

    override fun provideTheme(): ClickAction2? {
        // Returns the click action itself, which may be null.
        return click
    }

    override val isFill: Boolean get() {
        // An empty string still counts as filled; only null does not.
        return value != null
    }

    override fun replaceWidgets(list: List<ELKData>?): ELKData {
        return copy(widgets = list)
    }
}
