/*
 * Hands the WebView and onBack to goBackOrElse, so it can serve as a no-argument back handler.
 */
package org.koin.generated.DefaultKy

import android.webkit.WebView

internal class WebViewBackAction(
    private val webView: WebView,
    private val onBack: () -> Unit
) : () -> Unit {
    override fun invoke() {
        goBackOrElse(webView, onBack)
    }
}
