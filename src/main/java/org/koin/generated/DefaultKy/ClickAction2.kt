package org.koin.generated.DefaultKy

import kotlinx.serialization.Serializable

/**
 * What a widget does when tapped, as the widget json gives it: an Android action's url, an app
 * link, a web url and a fallback url (resolveClickUrl picks the first usable one); the [title] a
 * card shows for it.
 */
@Serializable
data class ClickAction2(
    val androidAction: AndroidAction? = null,
    val appLink: String? = null,
    val webUrl: String? = null,
    val fallbackUrl: String? = null,
    val title: String? = null,
) {
    /** The Android side of a click: the url to open. */
    @Serializable
    data class AndroidAction(val url: String? = null)
}
