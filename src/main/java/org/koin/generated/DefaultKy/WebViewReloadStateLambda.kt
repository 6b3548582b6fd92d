/*
 * Reads the WebView from the state when invoked, not when built. That WebView, which may be null,
 * goes to goBackOrElse together with onReload.
 */
package org.koin.generated.DefaultKy

import android.webkit.WebView
import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function0

class WebViewReloadStateLambda(
    private val onReload: Function0<Unit>,
    private val webViewState: MutableState<WebView?>,
) : Function0<Unit> {
    override fun invoke() {
        goBackOrElse(webView = webViewState.value, onElse = onReload)
    }
}
