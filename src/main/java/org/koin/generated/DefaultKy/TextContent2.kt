/*
 * Captures every text parameter up front so AlignedText can later be composed through a plain
 * invoke() call, with each value passed on unchanged, including a null textAlign and the raw Long
 * color.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextAlign

class TextContent2(private val text: String, private val modifier: Modifier, private val textAlign: TextAlign?, private val color: Long, private val softWrap: Boolean, private val onTextLayout: (TextLayoutResult) -> Unit) {

    @Composable
    operator fun invoke() {
        AlignedText(text = text, modifier = modifier, textAlign = textAlign,
            color = color, softWrap = softWrap, onTextLayout = onTextLayout)
    }
}
