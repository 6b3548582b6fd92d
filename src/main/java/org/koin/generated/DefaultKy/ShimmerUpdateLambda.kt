/*
 * Calls TextItem with the captured tag and modifier, ignoring the incoming changed value;
 * invalidationMask with its lowest bit set goes through updateChangedFlags, and flagsMask passes
 * unchanged.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ShimmerUpdateLambda(
    val tag: String,
    val modifier: Modifier,
    val invalidationMask: Int,
    val flagsMask: Int
) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = TextItem(tag, modifier, composer,
        updateChangedFlags(invalidationMask or 1), flagsMask)
}
