package org.koin.generated.DefaultKy

import android.net.Uri
import android.webkit.WebView
import kotlin.jvm.internal.Lambda

/**
 * Handler for PDF URL resolution and loading.
 */
class PdfUrlHandler(
    val webView: WebView,
    val onHandled: () -> Unit,
) : Lambda<Unit>(1), (Uri) -> Unit {
    override fun invoke(uri: Uri) {
        val fragment = webView.context
        val urli = AppAuthChecker.handleExternal(fragment, uri)
        val pdfse = uri.toString()
        // Only unhandled URLs ending exactly in lowercase ".pdf" load. A query or fragment after
        // it prevents the match.
        if (!urli) {
            if (pdfse.endsWith(".pdf")) {
                // Show the PDF through the Google Docs viewer.
                webView.loadUrl("https://docs.google.com/gview?embedded=true&url=$pdfse")
            }
        }
        // Runs only when the external handler took the URI.
        if (urli) {
            onHandled.invoke()
        }
    }
}
