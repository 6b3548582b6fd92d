/*
 * Shared text layout callback that takes each TextLayoutResult and discards it with no effect.
 */
package org.koin.generated.DefaultKy

import androidx.compose.ui.text.TextLayoutResult

object TextLayoutIgnorer : (TextLayoutResult) -> Unit {
    override operator fun invoke(textResult: TextLayoutResult) {
        // do nothing
    }
}
