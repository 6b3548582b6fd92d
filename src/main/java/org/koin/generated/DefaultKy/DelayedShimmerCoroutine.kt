/*
 * After a 300 ms delay, dispatches one of two actions to the handler based on whether the shared
 * state reports an error, then stays suspended. Both actions carry elk: ActionCommand when
 * hasElkError is true, HideScreen when it is false.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine

internal class DelayedShimmerCoroutine(
    private val shimmerTriggeredAfterError: Boolean,
    private val stateHolder: ActionHandler,
    private val elk: ActionHandler2,
    private val state: MutableState<PartnerProperty>
) {

    suspend fun run() {
        delay(300)
        // Never resumed: stays suspended until the calling scope is cancelled.
        suspendCancellableCoroutine<Unit> {
            // When shimmerTriggeredAfterError is false, neither branch matches and nothing is
            // dispatched.
            when {
                shimmerTriggeredAfterError && state.value.hasElkError -> {
                    stateHolder.dispatch(ActionCommand(elk))
                }

                shimmerTriggeredAfterError && !state.value.hasElkError -> {
                    stateHolder.dispatch(HideScreen(elk))
                }
            }
        }
    }
}
