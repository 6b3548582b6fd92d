/*
 * Callback that re-invokes TextComposable with the captured text, modifier, colour, optional
 * alignment and default mask.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign

class TextComposableLambda8(
  val text: String,
  val modifier: Modifier,
  val color: Color,
  val textAlign: TextAlign?,
  val `$changed`: Int,
  val `$default`: Int,
) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, flags: Int) {
    // The flags argument is ignored; the stored changed flags go through with their lowest bit
    // set.
    TextComposable(text, modifier, color, textAlign, composer, updateChangedFlags(`$changed` or 1), `$default`)
  }
}
