/*
 * Stores the arguments of one OfferRenderer.render call so that the call can be invoked again
 * later with a Composer and change flags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ShimmerBlockLambda(
    private val shimmerType: InteractionHolder,
    private val bounds: Modifier,
    private val glyph: @Composable () -> Unit,
    private val accent: () -> Unit,
    private val scheme: Int,
) : (Composer, Int) -> Unit {

    // Re-runs the composable when its restart scope is invalidated
    override fun invoke(composer: Composer, changed: Int) {
        // Each invocation passes the stored scheme with its lowest bit set, through
        // updateChangedFlags, instead of the changed value it receives.
        OfferRenderer.render(
            shimmerType = shimmerType,
            bounds = bounds,
            glyph = glyph,
            accent = accent,
            composer = composer,
            scheme = updateChangedFlags(scheme or 1)
        )
    }
}
