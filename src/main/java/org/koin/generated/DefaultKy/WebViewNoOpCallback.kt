/*
 * Takes a WebView, a string and a flag, and ignores all three.
 */
package org.koin.generated.DefaultKy

import android.webkit.WebView

object WebViewNoOpCallback : Function3<WebView, String, Boolean, Unit> {
    override fun invoke(
        p1: WebView,
        p2: String,
        p3: Boolean,
    ) {
        // Intentionally does nothing.
    }
}
