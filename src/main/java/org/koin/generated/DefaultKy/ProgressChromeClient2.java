/*
 * A WebChromeClient that tells a ProgressCallback a page has finished by calling its isLoading
 * function with false.
 */
package org.koin.generated.DefaultKy;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class ProgressChromeClient2 extends WebChromeClient {
    public final ProgressCallback callback;

    public ProgressChromeClient2(ProgressCallback progressCallback) {
        this.callback = progressCallback;
    }

    @Override // android.webkit.WebChromeClient
    public final void onProgressChanged(WebView view, int newProgress) {
        // Loading ends once the page reports full progress.
        if (newProgress == 100) {
            // Values below 100 call nothing, so this client only ever reports false and never
            // true.
            this.callback.isLoading.invoke(Boolean.FALSE);
        }
    }
}
