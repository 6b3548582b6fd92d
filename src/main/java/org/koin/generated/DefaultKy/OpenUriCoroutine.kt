/*
 * Opens a URI with an ACTION_VIEW intent. If starting the activity throws, for instance when no
 * app can handle the intent, a long toast shows the browser-not-found message. onDone runs
 * afterwards in both cases.
 */
package org.koin.generated.DefaultKy

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import sid.sdk.auth.R

suspend fun OpenUriCoroutine(context: Context, uri: Uri, onDone: () -> Unit) {
    runCatching { context.startActivity(Intent(Intent.ACTION_VIEW).apply { data = uri }) }
        .onFailure {
            Toast.makeText(
                context,
                context.getString(R.string.browser_or_webview_not_found),
                Toast.LENGTH_LONG
            ).show()
        }
    onDone()
}
