/*
 * Stores every argument of one ContentRenderer.renderContent call, so invoking it with a Composer
 * runs that call again with the same values.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import kotlin.jvm.internal.Lambda

internal class ContentRenderLambda(
    val changedFlags: Int,
    val defaultFlags: Int,
    val primaryColor: Long,
    val secondaryColor: Long,
    val tertiaryColor: Long,
    val modifier: Modifier,
    val colorFilter: ColorFilter?,
    val text: String?,
    val secondaryText: String?,
    val tertiaryText: String?,
    val onEvent: Function1<Any?, Unit>?,
    val clickAction: ClickAction2?,
    val enabled: Boolean,
) : Lambda<Unit>(2), (Any?, Any?) -> Unit {
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ) {
        // The lowest bit of changedFlags is set, and both flag sets pass through
        // updateChangedFlags before the call; the colours, texts, callbacks and enabled go through
        // unchanged.
        val composer: Composer = p1 as Composer
        (p2 as Number).toInt()
        // Restarts the composable with the captured arguments
        ContentRenderer.renderContent(updateChangedFlags(changedFlags or 1), updateChangedFlags(defaultFlags),
         primaryColor, secondaryColor, tertiaryColor, composer, modifier, colorFilter,
         text, secondaryText, tertiaryText, onEvent, clickAction, enabled)
    }
}
