// updateChangedFlags is internal to the Compose runtime.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

// Restart block that re-runs the text composable with its captured arguments.
public class TextComposableLambda9(
  private val text: String,
  private val modifier: Modifier,
  private val textAlign: TextAlign?,
  private val fontSize: Long,
  private val singleLine: Boolean,
  private val onValueChange: (String) -> Unit,
  private val changed: Int,
  private val default: Int,
) : (Composer, Int) -> Unit {
  /**
   * The incoming flags are ignored. Setting bit 0 of the captured changed mask forces the
   * restarted call to recompose instead of skipping unchanged arguments.
   */
  override fun invoke(composer: Composer, flags: Int) {
    TextComposables.Text(text, modifier, textAlign, fontSize, singleLine, onValueChange, composer,
        updateChangedFlags(changed or 1), default)
  }
}
