/*
 * Picks between a column and a row layout for an info card based on a shared expanded flag,
 * handing the same captured texts, colors, filter, type and callbacks to either ShowColumnWay or
 * ShowRowWay.
 */
package org.koin.generated.DefaultKy

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter

class InfoCardLongContentLambda(
    val onAction: () -> Unit,
    val modifier: Modifier,
    val title: String,
    val subtitle: String,
    val description: String,
    val type: ClickAction2,
    val isBordered: Boolean,
    val backgroundColor: Long,
    val borderColor: Long,
    val contentColor: Long,
    val colorFilter: ColorFilter?,
    val onValueChange: (String) -> Unit,
    val expandedState: MutableState<Boolean>
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(p1: ColumnScope) {
        // Reading expandedState.value during composition subscribes this lambda, so changing the
        // flag elsewhere recomposes it and switches layouts.
        if (expandedState.value == true) {
            // Because onAction runs inside composition, it fires again on every recomposition
            // while the flag stays true, not once per toggle.
            onAction()
            ShowColumnWay(backgroundColor, borderColor, contentColor, modifier, colorFilter, title, subtitle, description, onValueChange, type, isBordered)
            // Returning here keeps each pass to a single layout.
            return
        }
        ShowRowWay(backgroundColor, borderColor, contentColor, modifier, colorFilter, title, subtitle, description, onValueChange, type, isBordered)
    }
}
