/*
 * Stores seven values and, when invoked from a composable, passes them in the same order to
 * DrawBottomSheet, so the sheet call can be kept as an object and repeated.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composable

/**
 * Повторный вызов DrawBottomSheet с сохранёнными параметрами.
 */
class NoScrollSectionContentLambda(
    val tag: String,
    val title: String,
    val subtitle: String,
    val onPrimaryClick: () -> Unit,
    val label: String,
    val onSecondaryClick: () -> Unit,
    val onDismiss: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // The arguments are positional, so the field order must match DrawBottomSheet's parameter
        // order.
        DrawBottomSheet(
            tag,
            title,
            subtitle,
            onPrimaryClick,
            label,
            onSecondaryClick,
            onDismiss
        )
    }
}
