/*
 * Builds an explicit Intent for SIDWebAuthActivity that carries the given Uri as a string extra
 * keyed "SIDWebAuthActivity".
 */
package org.koin.generated.DefaultKy

import android.content.Context
import android.content.Intent
import android.net.Uri
import sid.sdk.ui.screens.view.webview.SIDWebAuthActivity

internal object WebAuthIntents {

    fun buildWebAuthIntent(
        context: Context,
        uri: Uri,
    ): Intent {
        return Intent(context, SIDWebAuthActivity::class.java).also {
            it.putExtra("SIDWebAuthActivity", uri.toString())
        }
    }
}
