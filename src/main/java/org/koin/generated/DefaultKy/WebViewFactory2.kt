/*
 * Builds a WebView as a (Context) -> View factory. It publishes the view in webViewState, makes it
 * fill its parent and configures it with a callback that updates loadingState and errorState. It
 * then loads url.
 */
package org.koin.generated.DefaultKy

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.runtime.MutableState

internal class WebViewFactory2(
    columnScopeInstance: ColumnScopeInstance,
    private val javaScriptEnabled: Boolean,
    private val onUrlChanged: (String?) -> Unit,
    private val url: String,
    private val webViewState: MutableState<WebView?>,
    private val loadingState: MutableState<Boolean>,
    private val errorState: MutableState<Boolean>,
    private val onLoaded: () -> Unit,
) : (Context) -> View {

    override fun invoke(context: Context): View {
        return runCatching {
            WebView(context).apply {
                // The view is published before setup, so webViewState keeps it even if a later
                // step throws.
                webViewState.value = this
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                WebViewConfigurator.configure(
                    webView = this,
                    javaScriptEnabled = javaScriptEnabled,
                    onUrlChanged = onUrlChanged,
                    stateCallback = WebViewStateCallback(
                        loadingState = loadingState,
                        errorState = errorState
                    )
                )
                requestFocus()
                loadUrl(url)
                // onLoaded is passed to the back key listener, not to a page-finished event.
                WebViewKeyUtils.setBackKeyListener(this) {
                    onLoaded()
                }
            }
        }.onFailure {
            // Any failure ends loading and flags an error, and an empty View is returned instead.
            loadingState.value = false
            errorState.value = true
        }.getOrNull() ?: View(context)
    }
}
