/*
 * Maps an open-target string to a ViewState, ignoring case. For example, "WebView" gives
 * WebViewState, and any other text gives BrowserState.
 */
package org.koin.generated.DefaultKy

import java.util.Locale

object OpenTargetParser {
    operator fun String.invoke(): ViewState {
        return when (lowercase(Locale.ROOT)) {
            "browser" -> BrowserState
            "webview" -> WebViewState
            else -> BrowserState
        }
    }
}
