/*
 * Supplies a DisposableEffect body that performs nothing on entry and returns a ScopeDisposer
 * built from the captured PdfViewModel.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

internal class DisposableEffectLambda(
    val callback: PdfViewModel
) : (DisposableEffectScope) -> DisposableEffectResult {
    /**
     * Compose calls dispose on the returned result when the effect leaves composition or its keys
     * change.
     */
    override fun invoke(p1: DisposableEffectScope): DisposableEffectResult =
        ScopeDisposer(callback)
}
