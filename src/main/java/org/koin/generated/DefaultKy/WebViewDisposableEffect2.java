/*
 * The disposal step of a Compose DisposableEffect around a WebView. On dispose it destroys the
 * WebView held in the state, if there is one, and then clears the holder's arguments.
 */
package org.koin.generated.DefaultKy;

import android.webkit.WebView;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;

public final class WebViewDisposableEffect2 implements DisposableEffectResult {
    public final ArgumentsViewModel webHolder;
    public final MutableState webState;

    public WebViewDisposableEffect2(ArgumentsViewModel $webHolder, MutableState $webState) {
        this.webHolder = $webHolder;
        this.webState = $webState;
    }

    @Override
    public void dispose() {
        WebView webView = (WebView)this.webState.getValue();
        if (webView != null) {
            webView.destroy();
        }

        // This runs whether or not a WebView was present, so the holder never keeps arguments
        // after disposal.
        this.webHolder.arguments = null;
    }
}
