/*
 * Callback that stores a WebView load result in Compose state and refreshes whether the WebView
 * can go back in its history.
 */
package org.koin.generated.DefaultKy

import android.webkit.WebView
import androidx.compose.runtime.MutableState

class WebViewSetup(
  val webView: WebView,
  val loadingState: MutableState<Boolean>,
  val canGoBackState: MutableState<Boolean>,
) : Function1<Boolean, Unit> {
  override fun invoke(loaded: Boolean) {
    this.loadingState.value = loaded
    this.canGoBackState.value = webView.canGoBack()
  }
}
