/*
 * Adds a click handler with no visual press indication to a modifier, written as a function object
 * that the Compose runtime calls with the composer and changed flags. One MutableInteractionSource
 * is kept in the composer's slot table, and each click is forwarded to a ClickActionLambda built
 * from onClick, target and item.
 */
package org.koin.generated.DefaultKy

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

/**
 * Добавляет [Modifier.clickable] с отключённой индикацией нажатия.
 */
class ClickableWithoutIndicatorLambda(
  val onClick: Function2<*, *, *>,
  val target: ClickTarget,
  val item: CardItem
) : (Modifier, Composer, Int) -> Modifier {
  override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
    // The group opened here is closed just before returning, so the remembered slot below keeps
    // the same position on every recomposition.
    composer.startReplaceableGroup(134775515)
    if (isTraceInProgress()) {
      traceEventStart(
        134775515, changed, -1,
        "sid.sdk.ui.utils.extensions.clickableWithoutIndicator.<anonymous> (ModifierExtensions.kt:70)"
      )
    }
    // Remembered interaction source, created once per composition slot
    var interactionSource = composer.rememberedValue()
    // Composer.Empty marks a slot that holds nothing yet, so the source is created on first
    // composition and reused afterwards, keeping interaction state across recompositions.
    if (interactionSource === Composer.Empty) {
      interactionSource = MutableInteractionSource()
      composer.updateRememberedValue(interactionSource)
    }
    // With indication set to null, no highlight is drawn when the element is pressed.
    val result = modifier.clickable(
      interactionSource = interactionSource as MutableInteractionSource,
      indication = null,
      onClick = ClickActionLambda(onClick, target, item)
    )
    if (isTraceInProgress()) {
      traceEventEnd()
    }
    composer.endReplaceableGroup()
    return result
  }
}
