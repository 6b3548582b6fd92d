package org.koin.generated.DefaultKy

import android.net.Uri

/** Lambda payload that prints the incoming [Uri] for logs. */
internal class SidWebViewUriMessage(private val uri: Uri) : () -> String {
    /**
     * The text is built only when this is invoked.
     */
    override fun invoke(): String = "SidWebView - uri - $uri"
}
