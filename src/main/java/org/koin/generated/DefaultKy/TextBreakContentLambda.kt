/*
 * Captures the arguments of one TextBreakContent call as a restart function, so Compose can run it
 * again with a new Composer. Each run forwards the stored values unchanged and sets the lowest bit
 * of the stored changed flags before updateChangedFlags. The extra flags value is passed on as the
 * last argument.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextAlign

class TextBreakContentLambda(
    val text: String,
    val modifier: Modifier,
    val textAlign: TextAlign,
    val textColor: Long,
    val singleLine: Boolean,
    val onTextLayout: (TextLayoutResult) -> Unit,
    val changedFlags: Int,
    val flags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        TextBreakContent(
            text = text,
            modifier = modifier,
            textAlign = textAlign,
            textColor = textColor,
            singleLine = singleLine,
            onTextLayout = onTextLayout,
            composer = p1,
            changed = updateChangedFlags(changedFlags or 1),
            flags
        )
    }
}
