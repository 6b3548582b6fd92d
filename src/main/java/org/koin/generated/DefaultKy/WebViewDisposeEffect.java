/*
 * The disposal step of a Compose DisposableEffect. It destroys the WebView held in the given state
 * when Compose disposes the effect, and does nothing when the state holds null.
 */
package org.koin.generated.DefaultKy;

import android.webkit.WebView;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;

public final class WebViewDisposeEffect implements DisposableEffectResult {
    public final MutableState webState;

    public WebViewDisposeEffect(MutableState $webState) {
        this.webState = $webState;
    }

    @Override
    public void dispose() {
        WebView wv = (WebView)this.webState.getValue();
        if (wv != null) {
            wv.destroy();
        }

    }
}
