/*
 * Composable function object that captures text, modifier, optional alignment, font size, bold
 * flag and layout callback, and passes them in that order to Text when invoked.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

internal class TextContentLambda3(val text: String, val modifier: Modifier, val textAlign: TextAlign?, val fontSize: TextUnit, val bold: Boolean, val onTextLayout: (TextLayoutResult) -> Unit) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        Text(text, modifier, textAlign, fontSize, bold, onTextLayout)
    }
}
