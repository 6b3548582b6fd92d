/*
 * Same as the refresh action, it runs goBackOrElse on the state's current WebView.
 */
package org.koin.generated.DefaultKy

import android.webkit.WebView
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class WebViewReloadAction(
    val callback: (() -> Unit)?,
    val webViewState: MutableState<WebView?>
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // The value may be null when this runs, and callback may be null too.
        webViewState.value.goBackOrElse(callback)
    }
}
