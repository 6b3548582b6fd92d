/*
 * Forwards a click on an info card to the optional handler, with an action that carries the toggle
 * state.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.MutableState

class ToggleCallbackLambda(
    private val onClick: ((ELKInfoCardLong, ClickAction2?) -> Unit)?,
    private val item: ELKInfoCardLong,
    private val arg: ClickAction2?,
    private val state: MutableState<Boolean>
) : Function0<Unit> {

    override operator fun invoke() {
        val onClick = this.onClick
        // With no handler, the click does nothing.
        if (onClick != null) {
            // The checked value is read from state when the click happens, and a null arg gives a
            // null action.
            val action = if (arg != null) ClickAction2.withChecked(arg, state.value) else null
            onClick(item, action)
        }
    }
}
