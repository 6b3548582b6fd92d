/*
 * Composable wrapper that passes a string, modifier and Long color unchanged to LabelText.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ComposableLabelLambda {
    @Composable
    operator fun invoke(
        value: String,
        modifier: Modifier,
        color: Long
    ) {
        LabelText(value, modifier, color)
    }
}
