/*
 * Calls goBackOrElse with the optional callback on whatever WebView the state holds.
 */
package org.koin.generated.DefaultKy

import android.webkit.WebView
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class WebViewRefreshAction(
    val callback: (() -> Unit)?,
    val webViewState: MutableState<WebView?>
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // The state is read on each call, so a later replacement is seen.
        webViewState.value.goBackOrElse(callback)
    }
}
