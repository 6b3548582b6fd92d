/*
 * This text layout callback sets hasOverflow to true once laid-out text exceeds two lines. It
 * never resets the flag to false.
 */
package org.koin.generated.DefaultKy

class OverflowDetector(
    private val hasOverflow: androidx.compose.runtime.MutableState<Boolean>,
) : (androidx.compose.ui.text.TextLayoutResult) -> Unit {
    override fun invoke(textLayoutResult: androidx.compose.ui.text.TextLayoutResult) {
        // Check that the text occupies more than 2 lines
        if (textLayoutResult.lineCount > 2 && !hasOverflow.value) {
            hasOverflow.value = true
        }
    }
}
