/*
 * Supplies the body of a composed Modifier that makes an element clickable with no visual
 * indication. Each composition opens a replaceable group, which must be closed before returning.
 * It reuses one remembered MutableInteractionSource and sends clicks to a ClickHandlerLambda built
 * from the three captured values.
 */
package org.koin.generated.DefaultKy

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

class ClickableModifierLambda(val clickAction: (Any?, Any?) -> Unit, val hotkeyElk: HotkeyElk, val clickHandler: ClickAction) : Function3<Modifier, Composer, Int, Modifier> {

    // Body of the composed modifier: clickable without an indication
    override fun invoke(
        composed: Modifier,
        composer: Composer,
        changed: Int
    ): Modifier {
        composer.startReplaceableGroup(134775515)
        val dirty = changed
        if (isTraceInProgress()) {
            traceEventStart(134775515, dirty, -1, "sid.sdk.ui.utils.extensions.clickableWithoutIndicator.<anonymous> (ModifierExtensions.kt:70)")
        }
        // Composer.Empty marks a first composition, so the source is created once and stored, and
        // later recompositions keep the same instance instead of losing interaction state.
        var interactionSource = composer.rememberedValue()
        if (interactionSource === Composer.Empty) {
            interactionSource = MutableInteractionSource()
            composer.updateRememberedValue(interactionSource)
        }
        val result = composed.clickable(
            interactionSource = interactionSource as MutableInteractionSource,
            indication = null,
            onClick = ClickHandlerLambda(clickAction, hotkeyElk, clickHandler)
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceableGroup()
        return result
    }
}
