/*
 * Finishes the captured web-auth activity when invoked, for use as a callback.
 */
package org.koin.generated.DefaultKy

import sid.sdk.ui.screens.view.webview.SIDWebAuthActivity

internal class WebAuthFinishLambda(private val activity: SIDWebAuthActivity) : () -> Unit {
    override fun invoke() = activity.finish()
}
