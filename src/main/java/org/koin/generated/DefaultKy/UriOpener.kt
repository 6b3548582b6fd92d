package org.koin.generated.DefaultKy

import android.content.Intent
import android.net.Uri
import android.webkit.WebView

internal class UriOpener(
    private val onTabOpened: (Uri) -> Unit,
    private val isDeepLinkMode: Boolean,
    private val webView: WebView,
) : (Uri) -> Unit {

    public override fun invoke(uri: Uri) {
        // A failure to start the activity is swallowed, so onTabOpened still runs afterwards in
        // every case.
        runCatching {
            if (!isDeepLinkMode) {
                webView
                    .context
                    .startActivity(
                        Intent(Intent.ACTION_VIEW, uri)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
            }
        }
        onTabOpened(uri)
    }
}
