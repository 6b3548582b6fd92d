/*
 * This effect waits 300 ms and then checks once whether it may dispatch a DataShow action for the
 * selected bottom sheet item, after which it stays suspended until cancelled.
 */
package org.koin.generated.DefaultKy

import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine

class DelayedStateUpdate(
    private val enabled: Boolean,
    private val controller: ActionDispatcher,
    private val uiState: androidx.compose.runtime.State<ELKState>,
    private val selectedItem: androidx.compose.runtime.MutableState<BottomSheetState?>,
) {
    suspend operator fun invoke() {
        delay(300L)
        // The continuation is never resumed, so this suspends until the scope is cancelled
        suspendCancellableCoroutine<Unit> {
            // The state is read once, when the block runs. For example, if isLoading is still true
            // after the 300 ms delay, this call dispatches nothing.
            if (enabled && !uiState.value.isLoading && uiState.value.isAnyChildWasLoaded) {
                controller.dispatch(BottomSheetAction.DataShow(selectedItem.value))
            }
        }
    }
}
