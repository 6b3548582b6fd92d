/*
 * Builds a composable modifier that makes an element clickable with no visual indication. When
 * invoked with a modifier and composer, it opens a replaceable group and reuses or creates a
 * remembered MutableInteractionSource. It then wraps the modifier with clickable and routes clicks
 * through DotsIndicatorLambda with the stored actions.
 */
package org.koin.generated.DefaultKy

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

internal class ClickableWithoutIndicatorModifier(
    private val onClick: () -> Unit,
    private val onPress: Function2<*, *, *>,
    private val interactionAction: ELKOfferMedium
) : (Modifier, Composer, Int) -> Modifier {

    override fun invoke(
        modifier: Modifier,
        composer: Composer,
        changed: Int
    ): Modifier {
        // This key must be matched by endReplaceableGroup before returning, or the composer's
        // group structure breaks.
        composer.startReplaceableGroup(134775515)
        if (isTraceInProgress()) {
            traceEventStart(134775515, changed, -1, "sid.sdk.ui.utils.extensions.clickableWithoutIndicator.<anonymous> (ModifierExtensions.kt:70)")
        }
        
        // The interaction source is remembered across recompositions
        val interactionSourceValue = composer.rememberedValue()
        // Empty marks a slot with nothing remembered yet, as on first composition; later passes
        // cast and reuse the stored source.
        val interactionSource = if (interactionSourceValue === Composer.Companion.Empty) {
            val newInteractionSource = MutableInteractionSource()
            composer.updateRememberedValue(newInteractionSource)
            newInteractionSource
        } else {
            interactionSourceValue as MutableInteractionSource
        }
        
        // A null indication drops the visual press feedback while clicks still register.
        val result = modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = DotsIndicatorLambda(
                onClickAction = onClick,
                onPressAction = onPress,
                interactionAction = interactionAction
            )
        )
        
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceableGroup()
        
        return result
    }
}
