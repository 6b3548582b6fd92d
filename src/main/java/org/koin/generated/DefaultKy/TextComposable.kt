package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

/**
 * Wraps a TextComposables.TextInput call as a (Composer, Int) function, capturing every argument
 * so the same call can run again with identical values.
 */
public class TextComposable(
  private val text: String,
  private val modifier: Modifier,
  private val textAlign: TextAlign,
  private val color: Long,
  private val enabled: Boolean,
  private val onValueChange: (String) -> Unit,
  private val changedBits: Int,
  private val extraFlags: Int
) : Function2<Composer, Int, Unit> {
  public override operator fun invoke(p1: Composer, p2: Int) {
    // The lowest bit is set on the captured flags before updateChangedFlags adjusts them. The
    // incoming p2 is not used.
    TextComposables.TextInput(text = text, modifier = modifier, textAlign = textAlign, color =
        color, enabled = enabled, onValueChange = onValueChange, composer = p1, changed =
        updateChangedFlags(changedBits or 1), extraFlags = extraFlags)
  }
}
