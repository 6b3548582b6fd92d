/*
 * Keeps the arguments for one PhoneText call and replays it on the given Composer. The text, style
 * and click callback captured at construction are reused unchanged on every invocation.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

class TextComposableLambda4(
    private val title: String,
    private val modifier: Modifier,
    private val textSize: Long,
    private val subtitle: String,
    private val style: ClickAction,
    private val onClick: Function1<String, Unit>,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) {
        // The Composer goes to PhoneText as p0. The stored changed flags go as p1 with their
        // lowest bit set, for example 4 becomes 5. The stored defaultFlags go unchanged as p2, and
        // the invoke argument p2 is not used.
        PhoneText(
            title = title,
            modifier = modifier,
            textSize = textSize,
            subtitle = subtitle,
            style = style,
            onClick = onClick,
            p0 = p1,
            p1 = updateChangedFlags(changedFlags or 1),
            p2 = defaultFlags,
        )
    }
}
