/*
 * Callable that sets the given Compose boolean state to false.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.MutableState

class ResetFlagAction(private val flagState: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        flagState.value = false
    }
}
