/*
 * Captures a modifier and eight callbacks in a composable function object; invoking it forwards
 * all of them to CallbackCardContent.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class CallbackCardContentLambda(
    val onAction: () -> Unit,
    val modifier: Modifier,
    val onClose: () -> Unit,
    val onCancel: () -> Unit,
    val onItemChange: (Int) -> Unit,
    val onPrimaryClick: () -> Unit,
    val onSecondaryClick: () -> Unit,
    val onTertiaryClick: () -> Unit,
    val onExtraClick: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Argument order must match CallbackCardContent's parameters, because most of them share
        // the () -> Unit type and a swap would still compile.
        CallbackCardContent(onAction, modifier, onClose, onCancel, onItemChange, onPrimaryClick, onSecondaryClick, onTertiaryClick, onExtraClick)
    }
}
