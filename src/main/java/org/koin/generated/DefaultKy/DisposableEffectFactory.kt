/*
 * Supplies the body of a DisposableEffect that pairs the given ArgumentsViewModel with the WebView
 * state holder and returns the resulting effect result.
 */
package org.koin.generated.DefaultKy

import android.webkit.WebView
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class DisposableEffectFactory(
    val arguments: ArgumentsViewModel,
    val state: MutableState<WebView?>
) : Lambda<DisposableEffectResult>(1), (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // The scope is unused, and each call builds a new result object.
        return WebViewDisposableEffect2(arguments, state)
    }
}
