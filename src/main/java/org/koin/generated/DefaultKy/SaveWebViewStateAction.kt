/*
 * On each call, saves the WebView's history into a new Bundle on the view model's arguments, then
 * stores the Boolean flag in the Compose state.
 */
package org.koin.generated.DefaultKy

import android.os.Bundle
import android.webkit.WebView
import androidx.compose.runtime.MutableState

internal class SaveWebViewStateAction(
    private val stateHolder: ArgumentsViewModel,
    private val webView: WebView,
    private val state: MutableState<Boolean>
) : (String, Boolean) -> Unit {
    override fun invoke(url: String, it: Boolean) {
        stateHolder.arguments = Bundle().apply { webView.saveState(this) }
        state.value = it
    }
}
