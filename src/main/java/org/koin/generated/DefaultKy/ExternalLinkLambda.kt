/*
 * Opens a URI in an external activity from the WebView's context, then reports that URI through
 * onUriOpened.
 */
package org.koin.generated.DefaultKy

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import kotlin.jvm.functions.Function1

class ExternalLinkLambda(private val onUriOpened: Function1<Uri, Unit>, private val webView: WebView) :
    Function1<Uri, Unit> {
    override fun invoke(p1: Uri) {
        // Any failure to start the activity is swallowed here, so onUriOpened still runs.
        runCatching {
            val context: Context = webView.context
            val intent = Intent(Intent.ACTION_VIEW, p1)
            // This flag lets the launch work from a context that is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
        onUriOpened(p1)
    }
}
