/*
 * Defers a call to TextComposables.Label with the captured text, modifier and color on the
 * invoking Composer; the incoming p2 flags are ignored.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class LabelComposableLambda(
    private val text: String,
    private val modifier: Modifier,
    private val color: Long,
    private val size: Int,
    private val defaults: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // size, with its low bit set, goes through updateChangedFlags.
        TextComposables.Label(text, modifier, color, p1, updateChangedFlags(size or 1), defaults)
    }
}
