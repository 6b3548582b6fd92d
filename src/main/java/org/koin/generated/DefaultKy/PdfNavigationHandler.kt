/*
 * Reacts to a navigated Uri by first signalling start, then offering the Uri to external handling,
 * and only as a fallback reporting PDF links.
 */
package org.koin.generated.DefaultKy

import android.net.Uri
import android.webkit.WebView
import kotlin.jvm.internal.Lambda

/**
 * Handler for PDF navigation events.
 */
class PdfNavigationHandler(
    val onStart: (Boolean) -> Unit,
    val webView: WebView,
    val onPdfUrl: (String) -> Unit,
) : Lambda<Unit>(1), (Uri) -> Unit {
    override fun invoke(uri: Uri) {
        onStart(true)
        // onStart(true) has already run, whatever the outcome here.
        if (!AppAuthChecker.tryOpenExternal(webView.context, uri, null)) {
            val url = uri.toString()
            // The match is case-sensitive, so "file.pdf" passes but "FILE.PDF" does not.
            if (url.endsWith(".pdf")) {
                onPdfUrl(url)
            }
        }
    }
}
