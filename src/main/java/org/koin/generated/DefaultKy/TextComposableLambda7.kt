/*
 * Captures text, modifier and color as a composable function value that renders them through
 * ColoredText when it is invoked.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

class TextComposableLambda7(
    private val text: String,
    private val modifier: Modifier,
    private val color: Color
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ColoredText(text, modifier, color)
    }
}
