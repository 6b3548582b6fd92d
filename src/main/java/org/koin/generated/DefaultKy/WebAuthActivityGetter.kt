/*
 * Returns the web-auth activity's current url, which may be null, on each invoke.
 */
package org.koin.generated.DefaultKy

import sid.sdk.ui.screens.view.webview.SIDWebAuthActivity

internal class WebAuthActivityGetter(private val activity: SIDWebAuthActivity) : () -> String? {
    override fun invoke(): String? = activity.url
}
