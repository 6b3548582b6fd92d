/*
 * Web chrome client that reports the end of loading by calling the listener's onLoadingChanged
 * with false once page progress reaches 100.
 */
package org.koin.generated.DefaultKy;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class ProgressChromeClient extends WebChromeClient {

    public final WebViewCallbacks listener;

    public ProgressChromeClient(WebViewCallbacks listener) {
        this.listener = listener;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        // Values below 100 produce no callback, so nothing here reports loading as started.
        if (newProgress == 100) {
            listener.onLoadingChanged.invoke(Boolean.FALSE);
        }
    }
}
