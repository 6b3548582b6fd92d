package org.koin.generated.DefaultKy

import android.content.Intent
import android.net.Uri
import android.webkit.WebView

internal class UriOpener(
    private val onUriOpened: (Uri) -> Unit,
    private val openExternally: Boolean,
    private val webView: WebView,
) : (Uri) -> Unit {

    public override fun invoke(uri: Uri) {
        // A failure to start the activity is swallowed, so onUriOpened still runs afterwards in
        // every case.
        runCatching {
            if (!openExternally) {
                webView
                    .context
                    .startActivity(
                        Intent(Intent.ACTION_VIEW, uri)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
            }
        }
        onUriOpened(uri)
    }
}
