/*
 * Keeps every argument for one ComponentStyles call, including the nested content function, and
 * replays that call on the Composer passed in. Each invocation reuses the same captured theme,
 * colours, alpha and modifier.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2

class DimensionComposableLambda(
    private val theme: ElkCarouselData,
    private val alpha: Float,
    private val modifier: Modifier,
    private val color: Long,
    private val background: Long,
    private val border: Long,
    private val content: Function2<Composer?, Int, Unit>,
    private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) {
        // The argument names on both sides differ: the Composer goes to ComponentStyles as p1 and
        // the flags as p2. The invoke argument p2 is dropped, and only the stored flags are sent,
        // with their lowest bit set.
        ComponentStyles(
            theme = theme,
            alpha = alpha,
            modifier = modifier,
            color = color,
            background = background,
            border = border,
            content = content,
            p1 = p1,
            p2 = updateChangedFlags(changedFlags or 1),
        )
    }
}
