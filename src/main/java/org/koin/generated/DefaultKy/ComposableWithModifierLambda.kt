/*
 * Keeps the arguments for one ComponentStylesSimple call and replays that call on the Composer it
 * is given.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2

class ComposableWithModifierLambda(
    private val theme: ElkCarouselData,
    private val modifier: Modifier,
    private val color: Long,
    private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) {
        // The incoming Int is ignored. The stored changed flags are passed with their lowest bit
        // set, so 0 becomes 1 and 6 becomes 7.
        ComponentStylesSimple(
            theme = theme,
            modifier = modifier,
            color = color,
            p0 = p1,
            p1 = updateChangedFlags(changedFlags or 1),
        )
    }
}
