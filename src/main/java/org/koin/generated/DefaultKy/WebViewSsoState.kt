/*
 * Holds a link and an optional color, plus a shared EMPTY default.
 */
package org.koin.generated.DefaultKy

data class WebViewSsoState(
    val link: String,
    val color: Int?,
) {
    companion object {
        val EMPTY = WebViewSsoState(link = "", color = null)
    }
}
