/*
 * Stores a label, an enabled flag and callbacks, and renders LabeledTextField with them when
 * invoked; onClick may be null and is passed through unchanged.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composable

internal class TextFieldLambda(
    private val label: String,
    private val enabled: Boolean,
    private val onValueChange: (value: String) -> Unit,
    private val onClick: (() -> Unit)?,
) {

    @Composable
    operator fun invoke() {
        LabeledTextField(
            label = label,
            enabled = enabled,
            onValueChange = onValueChange,
            onClick = onClick,
        )
    }
}
