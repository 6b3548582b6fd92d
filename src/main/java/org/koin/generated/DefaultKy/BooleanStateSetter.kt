/*
 * Adapts a Compose MutableState<Boolean> into a (Boolean) -> Unit callback that overwrites its
 * value.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.MutableState

class BooleanStateSetter(
    val state: MutableState<Boolean>,
) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        state.value = value
    }
}
