/*
 * Builds, on each invoke, a message string containing the given Uri.
 */
package org.koin.generated.DefaultKy

import android.net.Uri

class WebViewUriMessage(private val uri: Uri) : () -> String {
    override fun invoke() = "SidWebView - uri - $uri"
}
