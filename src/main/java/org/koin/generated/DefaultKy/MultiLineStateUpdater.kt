/*
 * Sets the shared flag to true once a text layout reports more than one line; nothing here ever
 * sets it back to false.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult

class MultiLineStateUpdater(
    val isMultiLine: MutableState<Boolean>
) : (TextLayoutResult) -> Unit {
    override fun invoke(p1: TextLayoutResult) {
        if (p1.lineCount > 1 && !isMultiLine.value) {
            isMultiLine.value = true
        }
    }
}
