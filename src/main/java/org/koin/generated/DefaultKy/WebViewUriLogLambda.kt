/*
 * Builds a log message naming the captured URI, only when the lambda is called.
 */
package org.koin.generated.DefaultKy

import android.net.Uri

class WebViewUriLogLambda(val uri: Uri) : () -> String {
    override operator fun invoke(): String {
        val stack = "SidWebView - uri - $uri"
        return stack
    }
}
