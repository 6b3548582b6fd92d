/*
 * Renders the sheet content through ComposeRenderer with remembered click and dismiss handlers, so
 * recomposition reuses the same handler objects until one of their keys changes.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
fun ShowContentLambda2(sheetState: ELKOfferMedium, modifier: Modifier, content: @Composable () -> Unit, expanded: MutableState<Boolean>, onDismiss: (androidx.compose.ui.platform.SoftwareKeyboardController?) -> Unit, onClick: () -> Unit) {
    // onClick is a key only here because only the click handler captures it; the dismiss handler
    // survives a change to onClick alone.
    val function = remember(expanded, onDismiss, onClick) { OnClickHandler(onDismiss, onClick, expanded) }
    val function1 = remember(expanded, onDismiss) { OnDismissHandler(onDismiss, expanded) }
    ComposeRenderer.render(sheetState, modifier, content, function, function1)
}
