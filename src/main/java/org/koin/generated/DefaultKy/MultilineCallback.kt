/*
 * Reports after each text layout whether the text took more than two lines.
 */
package org.koin.generated.DefaultKy

import androidx.compose.ui.text.TextLayoutResult

internal class MultilineCallback(
    private val callback: (Boolean) -> Unit
) : (TextLayoutResult) -> Unit {
    override fun invoke(result: TextLayoutResult) {
        callback(result.lineCount > 2)
    }
}
