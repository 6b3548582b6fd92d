/*
 * Builds the login WebView for a Compose view factory. It stores the view in webViewRef, wires the
 * load, error, refresh and save callbacks, and then either loads urlState or restores saved
 * history. Last, it installs the back-key handler. If any step throws, onFallback runs and an
 * empty View is returned instead, so the host always receives a view.
 */
package org.koin.generated.DefaultKy

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.runtime.MutableState

private class WebViewFactory3(
    private val onPageFinished: () -> Unit,
    private val onPageStarted: (WebView) -> Unit,
    private val onReceivedError: () -> Unit,
    private val onRefreshRequested: () -> Unit,
    private val savedWebViewState: ArgumentsViewModel,
    private val webViewRef: MutableState<WebView?>,
    private val hasLoadError: MutableState<Boolean>,
    private val canGoBackState: MutableState<Boolean>,
    private val urlState: MutableState<String>,
    private val onLoadFinished: () -> Unit,
    private val onFallback: () -> Unit
) : (Context) -> View {

    override fun invoke(context: Context): View {
        return runCatching {
            WebView(context).apply {
                // The view is stored before configuration, so webViewRef already holds it even if
                // a later step throws.
                webViewRef.value = this

                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )

                configure(
                    onWebViewLoadListener = WebViewLoadListener(
                        webView = this,
                        hasLoadError = hasLoadError,
                        canGoBackState = canGoBackState
                    ),
                    onPageFinished = onPageFinished,
                    onPageStarted = onPageStarted,
                    openPdfOrUrl = PdfOrUrlOpener(context, this),
                    onReceivedError = onReceivedError,
                    onRefreshRequested = onRefreshRequested,
                    onSaveState = SaveWebViewStateAction(
                        savedState = savedWebViewState,
                        webView = this,
                        canGoBackState = canGoBackState
                    )
                )

                requestFocus()

                val savedState = savedWebViewState.arguments

                // Null arguments means no state was saved, so the page loads fresh from urlState.
                // Otherwise restoreState brings back the earlier history instead of reloading.
                if (savedState == null) {
                    loadUrl(urlState.value)
                } else {
                    restoreState(savedState)
                }

                setBackKeyListener(
                    WebViewBackAction(
                        webView = this,
                        onLoadFinished = onLoadFinished
                    )
                )
            }
        }.getOrElse {
            // runCatching catches any Throwable from construction or setup, including failure to
            // create the WebView itself.
            onFallback()
            View(context)
        }
    }
}
