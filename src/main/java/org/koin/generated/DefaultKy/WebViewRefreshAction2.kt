/*
 * Calls goBackOrElse on the current WebView, which may be null, with onRefresh as the alternative.
 */
package org.koin.generated.DefaultKy

import android.webkit.WebView
import androidx.compose.runtime.MutableState

private class BrowserRepository(
    private val onRefresh: () -> Unit,
    private val webViewState: MutableState<WebView?>
) : () -> Unit {

    override fun invoke() {
        webViewState.value.goBackOrElse(onRefresh)
    }
}
