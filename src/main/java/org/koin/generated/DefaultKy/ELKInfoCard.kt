/*
 * Holds the data of an InfoCard element: an immutable set of content fields and flags whose
 * widgets can be swapped via copy. It also keeps four mutable private string slots, which the
 * TokenStore accessors read and write. The click action is also handed out as the theme.
 */
package org.koin.generated.DefaultKy

import sid.sdk.ui.models.root.ELKData

data class ELKInfoCard(
    val title: String?,
    val titleIcon: String?,
    val logos: List<String>?,
    val currency: String?,
    val valueCurrency: String?,
    val isSingleLine: Boolean?,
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
) : ELKData, ThemeProvider, TokenStore {
    override val type: String
        get() = "InfoCard"

    /**
     * Filled when any content field or a non-empty widgets list is present. logos counts as soon
     * as it is non-null, even if empty, and flags such as isSingleLine are ignored.
     */
    override val isFill: Boolean
        get() = title != null || description != null || (logos != null) || value != null || currency != null || valueCurrency != null || !(widgets.isNullOrEmpty())
    /**
     * copy keeps every other constructor value and replaces only widgets.
     */
    override fun replaceWidgets(widgets: List<ELKData>?): ELKData {
        return copy(widgets = widgets)
    }

    /**
     * Each token accessor pair maps to one private slot: access to footerText, id to badge,
     * refresh to secondaryIcon and session to footerIcon.
     */
    override fun getAccessToken(): String? = footerText
    override fun setAccessToken(value: String?) {
            footerText = value
        }

    override fun getIdToken(): String? = badge
    override fun setIdToken(value: String?) {
            badge = value
        }
    override fun getRefreshToken(): String? = secondaryIcon
    override fun setRefreshToken(value: String?) {
            secondaryIcon = value
        }
    override fun getSessionToken(): String? = footerIcon
    override fun setSessionToken(value: String?) {
            footerIcon = value
        }

    /**
     * Declared outside the constructor, these slots are not part of equals, hashCode or copy, so
     * an instance from replaceWidgets starts with all four null.
     */
    private var footerText: String? = null
    private var footerIcon: String? = null
    private var secondaryIcon: String? = null
    private var badge: String? = null

    /**
     * Returns the constructor's click action unchanged, which is null when none was given.
     */
    override fun provideTheme(): ClickAction2? {
        return click
    }

}
