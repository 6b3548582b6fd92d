/*
 * Disposal step for a web view composable. When the effect leaves composition, it destroys the web
 * view held in the state if there is one, clears the holder's arguments, and then runs the
 * caller's onDispose callback.
 */
package org.koin.generated.DefaultKy;

import android.webkit.WebView;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

// Captures state needed for onDispose; cleans up resources when composable is removed.
public final class WebViewDisposableEffect implements DisposableEffectResult {
    public final ArgumentsViewModel webViewHolder;
    public final Function0 onDispose;
    public final MutableState webViewState;

    public WebViewDisposableEffect(ArgumentsViewModel webViewHolder, Function0 onDispose, MutableState webViewState) {
        this.webViewHolder = webViewHolder;
        this.onDispose = onDispose;
        this.webViewState = webViewState;
    }

    @Override
    public final void dispose() {
        WebView webView = (WebView) this.webViewState.getValue();
        // The state may hold no web view yet, so destroy is skipped when it is null.
        if (webView != null) {
            webView.destroy();
        }
        this.webViewHolder.arguments = null;
        // The callback runs last, after the web view and the arguments have been released.
        this.onDispose.invoke();
    }
}
