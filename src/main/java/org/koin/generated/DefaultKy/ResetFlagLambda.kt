/*
 * Callback that sets the wrapped Compose boolean state to false.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.MutableState

class ResetFlagLambda(val value: MutableState<Boolean>) : () -> Unit {
    override operator fun invoke() {
        value.value = false
    }
}
