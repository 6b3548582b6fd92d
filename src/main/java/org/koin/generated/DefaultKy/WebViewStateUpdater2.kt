/*
 * A view-update callback that ignores anything other than a WebView. While no arguments are saved,
 * each update loads urlState and then calls saveState on a new Bundle. Every update copies
 * canGoBack into Compose state.
 */
package org.koin.generated.DefaultKy

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.compose.runtime.MutableState

private class WebViewStateUpdater(
    private val viewModelHolder: ArgumentsViewModel,
    private val urlState: MutableState<String>,
    private val canGoBackState: MutableState<Boolean>
) : (View) -> Unit {

    override fun invoke(webView: View) {
        if (webView is WebView) {
            if (viewModelHolder.arguments == null) {
                webView.loadUrl(urlState.value)
                webView.saveState(Bundle())
            }

            canGoBackState.value = webView.canGoBack()
        }
    }
}
