/*
 * Builds a modifier that makes its receiver clickable with no visual press indication. `invoke`
 * receives the incoming modifier, the composer and change flags. It keeps one
 * `MutableInteractionSource` across recompositions and attaches a click handler built from the
 * link callback, the action callback and `marker`. Trace events bracket the work only while
 * tracing is active, and the same numeric key is passed to both the group start and the trace
 * start.
 */
package org.koin.generated.DefaultKy

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

public class ClickableWithoutIndicatorLambda(
    private val onLinkClick: () -> Unit,
    private val onAction: (String, String) -> Unit,
    private val marker: ELKOfferMedium
) : Function3<Modifier, Composer, Int, Modifier> {
    public override operator fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        val dirty: Int = ComposedGroupStarter.start(changed, modifier, "\$this\$composed", composer, 134775515)
        if (isTraceInProgress()) {
            traceEventStart(134775515, dirty, -1,
                    "sid.sdk.ui.utils.extensions.clickableWithoutIndicator.<anonymous> (ModifierExtensions.kt:70)")
        }
        // Remembered interaction source, created once per composition
        var remembered: Any? = composer.rememberedValue()
        // `Composer.Empty` marks a slot with nothing stored yet, so the source is built on the
        // first composition only; recompositions get back the same instance.
        if (remembered === Composer.Empty) {
            remembered = MutableInteractionSource()
            composer.updateRememberedValue(remembered)
        }
        val interactionSource: MutableInteractionSource = remembered as MutableInteractionSource
        // `indication = null` suppresses the ripple, while the shared interaction source still
        // receives press events; a fresh handler wrapping the three captured values is built on
        // each call.
        val result: Modifier = modifier.clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = ClickHandlerLambda(onLinkClick, onAction, marker)
                )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceableGroup()
        return result
    }
}
