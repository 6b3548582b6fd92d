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
     * Token fields live outside the constructor, so copy, equals and hashCode ignore them;
     * replaceWidgets returns a copy with them reset to null.
     */
    override var accessToken: String? = null
        get() = field
        set(value) {
            field = value
        }
    override var refreshToken: String? = null
        get() = field
        set(value) {
            field = value
        }
    override var idToken: String? = null
        get() = field
        set(value) {
            field = value
        }
    override var sessionToken: String? = null
        get() = field
        set(value) {
            field = value
        }
    override val type: String
        get() = "PhoneBlock"

    override fun provideTheme(): ClickAction2? {
        return click
    }

    override fun isFill(): Boolean {
        // Filled only when a value is present; widgets do not count.
        return value != null
    }

    override fun replaceWidgets(list: List<ELKData>?): ELKData {
        return copy(widgets = list)
    }
}
