package org.koin.generated.DefaultKy

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Hands a link that belongs to an app (any scheme but http and https, e.g. the bank's app or tel:)
 * to that app, outside the SDK's web view.
 */
internal object AppAuthChecker {
    /** True when [uri] is an app's link and an app took it. */
    fun handleExternal(context: Context, uri: Uri): Boolean = tryOpenExternal(context, uri, null)

    /** True when [uri] is an app's link and an app took it, started with [flags] (a new task by default). */
    fun tryOpenExternal(context: Context, uri: Uri, flags: Int?): Boolean {
        if (uri.scheme == "http" || uri.scheme == "https") return false
        return runCatching { openUri(context, uri, flags ?: Intent.FLAG_ACTIVITY_NEW_TASK) }.isSuccess
    }

    /** Opens [uri] in the app that handles it, started with [flags]; throws when none does. */
    fun openUri(context: Context, uri: Uri, flags: Int) {
        context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(flags))
    }
}
