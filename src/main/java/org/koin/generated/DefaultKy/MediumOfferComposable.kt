/*
 * Captures the arguments of MediumOfferComposable in a function object so that Compose can run it
 * again when the scope recomposes; the file-level suppression gives access to non-public Compose
 * members such as updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

// Recompose-scope callback that re-runs MediumOfferComposable with the captured arguments
class MediumOfferRecomposeLambda(
    val text: String?,
    val modifier: Modifier,
    val key: Long,
    val changed: Int,
    val defaults: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // The incoming flags are ignored, and bit 0 is set on the captured changed value before
        // the call.
        MediumOfferComposable(text, modifier, key, composer, updateChangedFlags(changed or 1), defaults)
    }
}
