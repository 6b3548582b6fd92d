/*
 * Makes the modified element clickable with no visual indication and sends each click to an
 * IndicatorlessClickAction built from the stored callback, payload and context. The body runs
 * inside a replaceable group. It keeps a single MutableInteractionSource in the composer's
 * remembered slot, so every recomposition reuses the same source.
 */
package org.koin.generated.DefaultKy

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

internal class ClickableWithoutIndicatorLambda3(
  private val callback: Function2<*, *, *>,
  private val payload: ClickPayload,
  private val context: ClickContext,
) : Function3<Modifier, Composer, Int, Modifier> {
  override operator fun invoke(
    p1: Modifier,
    p2: Composer,
    p3: Int,
  ): Modifier {
    p2.startReplaceableGroup(134775515)
    if (isTraceInProgress()) {
      traceEventStart(
        134775515,
        p3,
        -1,
        "sid.sdk.ui.utils.extensions.clickableWithoutIndicator.<anonymous> (ModifierExtensions.kt:70)",
      )
    }
    // Remembered interaction source so the click has no visual indication
    var interactionSource = p2.rememberedValue()
    // Composer.Empty marks a slot that holds nothing yet, so a new source is created and stored
    // only on the first pass; later passes reuse the stored one.
    if (interactionSource == Composer.Empty) {
      interactionSource = MutableInteractionSource()
      p2.updateRememberedValue(interactionSource)
    }
    val result = p1.clickable(
      interactionSource = interactionSource as MutableInteractionSource,
      indication = null,
      onClick = IndicatorlessClickAction(callback, payload, context),
    )
    if (isTraceInProgress()) {
      traceEventEnd()
    }
    // Pairs with startReplaceableGroup above; returning without this call would leave the
    // composer's group stack unbalanced.
    p2.endReplaceableGroup()
    return result
  }
}
