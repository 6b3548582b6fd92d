/*
 * Opens a URL string in one of two ways: links ending in ".pdf" go to an outside app through an
 * ACTION_VIEW intent, and all other links load in the given WebView. As a (String) -> Unit, an
 * instance can be passed wherever a URL callback is expected.
 */
package org.koin.generated.DefaultKy

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.widget.Toast
import sid.sdk.auth.R

internal class PdfOrUrlOpener(
    private val context: Context,
    private val webView: WebView
) : (String) -> Unit {
    override fun invoke(it: String) {
        // PDF links are handed to an external viewer, everything else stays in the WebView
        if (it.endsWith(".pdf")) {
            val uri = Uri.parse(it)
            // startActivity throws when no app can handle the intent, and runCatching shows a long
            // toast instead of crashing.
            runCatching {
                Intent(Intent.ACTION_VIEW).apply { data = uri }
                    .run { context.startActivity(this) }
            }.onFailure {
                Toast.makeText(
                    context,
                    context.getString(R.string.browser_not_found),
                    Toast.LENGTH_LONG
                ).show()
            }
        } else {
            webView.loadUrl(it)
        }
    }
}
