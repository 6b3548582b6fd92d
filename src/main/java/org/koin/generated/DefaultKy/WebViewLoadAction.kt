/*
 * Passes every string it receives to typeText on the one WebView it holds.
 */
package org.koin.generated.DefaultKy

import android.webkit.WebView
import kotlin.jvm.internal.Lambda

class WebViewLoadAction(val webView: WebView) : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(input: String) {
        webView.typeText(input)
    }
}
