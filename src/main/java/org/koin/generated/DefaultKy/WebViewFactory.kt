/*
 * Builds a full-size WebView from a Context, wiring its client callbacks, loading or restoring
 * content and installing a back-key listener. The new WebView is stored in webViewRef before any
 * setup, so holders of that state can reach it while configuration continues. Progress,
 * back-navigation and loading-text states are handed to helpers that update them as pages change.
 * If any step throws, onFallback runs and a plain empty View is returned instead, so the caller
 * always gets a View.
 */
package org.koin.generated.DefaultKy

import android.content.Context
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.runtime.MutableState

internal class WebViewFactory(
    instance: BoxScopeInstance,
    private val onReady: () -> Unit,
    private val onNavigate: (Uri?) -> Unit,
    private val onPageFinished: (String?) -> Unit,
    private val onError: () -> Unit,
    private val onPageStarted: () -> Unit,
    private val webState: ArgumentsViewModel,
    private val webViewRef: MutableState<WebView?>,
    private val progressState: MutableState<Int>,
    private val canGoBackState: MutableState<Boolean>,
    private val loadingState: MutableState<String>,
    private val urlState: MutableState<String>,
    private val onRelease: () -> Unit,
    private val onFallback: () -> Unit
) : (Context) -> View {
    override fun invoke(ctx: Context): View {
        return runCatching {
            WebView(ctx).apply {
                // Because this is set first, a later failure still leaves the reference pointing
                // at this partly configured WebView.
                webViewRef.value = this
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                WebViewConfigurator.setupWebViewClient(
                    webView = this,
                    holder = WebViewSetup(
                        webView = this,
                        progressState = progressState,
                        canGoBackState = canGoBackState
                    ),
                    onReady = onReady,
                    onNavigate = onNavigate,
                    onPageFinished = onPageFinished,
                    onUrlChange = UrlChangeHandler(webState, this, canGoBackState),
                    onError = onError,
                    onLoadingChanged = TextStateUpdateLambda(loadingState),
                    onPageStarted = onPageStarted
                )
                requestFocus()

                // Restore the saved state if there is one, otherwise load the current URL
                val arguments = webState.arguments
                if (arguments == null) {
                    loadUrl(urlState.value)
                } else {
                    restoreState(arguments)
                }

                // Back-key handling receives onRelease through a BackKeyListener bound to this
                // WebView.
                WebViewKeyUtils.setBackKeyListener(
                    webView = this,
                    onReload = BackKeyListener(this, onRelease)
                )
            }
        }.getOrElse {
            // Errors from any step above end here, and the layout still gets a valid, empty View.
            onFallback()
            View(ctx)
        }
    }
}
