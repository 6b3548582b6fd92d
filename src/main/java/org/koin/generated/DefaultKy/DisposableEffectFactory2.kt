/*
 * Provides a DisposableEffect body that turns the WebView state holder into a WebViewDisposeEffect
 * result, which Compose keeps until the effect is disposed.
 */
package org.koin.generated.DefaultKy

import android.webkit.WebView
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class DisposableEffectFactory2(val state: MutableState<WebView?>) : Lambda<DisposableEffectResult>(1), (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // The scope parameter goes unused here.
        return WebViewDisposeEffect(state)
    }
}
