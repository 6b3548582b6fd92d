/*
 * Holds the arguments of one `TextComposables.SidText` call in an object that is itself a
 * composable lambda. Invoking it during composition draws that text with the stored values.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextAlign

class SidTextComposable(val text: String, val modifier: Modifier, val textAlign: TextAlign?, val color: Long, val callback: (TextLayoutResult) -> Unit) : @Composable () -> Unit {
  @Composable
  public override fun invoke() {
    TextComposables.SidText(text, modifier, textAlign, color, callback)
  }
}
