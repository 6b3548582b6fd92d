/*
 * Stores every argument of a TextContent call so that Compose can repeat the call later with
 * whatever Composer it supplies. On each run, the saved changed flags are ORed with 1 and then
 * passed through updateChangedFlags. The separate flags value is forwarded untouched in the final
 * position.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextAlign

class TextContentLambda2(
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
        TextContent(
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
