/*
 * Runs the wrapped action first, then sets the shared Compose state to true.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.MutableState

class InvokeAndSetVisibleLambda(
    private val action: () -> Unit,
    private val visibleState: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        action()
        visibleState.value = true
    }
}
