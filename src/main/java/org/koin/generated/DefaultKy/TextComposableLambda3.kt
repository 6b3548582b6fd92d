/*
 * Composable that forwards text, modifier, font, color, singleLine and the layout callback
 * unchanged, in that order, to Text.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextAlign

@Composable
fun TextComposableLambda3(
    text: String,
    modifier: Modifier,
    font: TextAlign,
    color: Long,
    singleLine: Boolean,
    multiline: (TextLayoutResult) -> Unit
) {
    Text(
        text,
        modifier,
        font,
        color,
        singleLine,
        multiline
    )
}
