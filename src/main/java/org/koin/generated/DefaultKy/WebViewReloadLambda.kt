/*
 * Each time it is invoked, passes the held WebView and onLoaded to goBackOrElse.
 */
package org.koin.generated.DefaultKy

import android.webkit.WebView
import kotlin.jvm.functions.Function0

class WebViewReloadLambda(private val webView: WebView, private val onLoaded: Function0<Unit>) : Function0<Unit> {
    override fun invoke() {
        goBackOrElse(webView, onLoaded)
    }
}
