/*
 * Update callback for an existing view that ignores anything not a WebView. When no saved
 * arguments exist, it loads the current URL and saves state into a new Bundle. In every WebView
 * case it then copies canGoBack into state.
 */
package org.koin.generated.DefaultKy

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.compose.runtime.MutableState

internal class WebViewStateUpdater(
    private val webState: ArgumentsViewModel,
    private val urlState: MutableState<String>,
    private val canGoBackState: MutableState<Boolean>
) : (View) -> Unit {
    override fun invoke(webView: View) {
        if (webView is WebView) {
            // 填充 saveState
            if (webState.arguments == null) {
                webView.loadUrl(urlState.value)
                webView.saveState(Bundle())
            }
            canGoBackState.value = webView.canGoBack()
        }
    }
}
