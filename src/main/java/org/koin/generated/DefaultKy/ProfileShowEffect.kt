/*
 * Dispatches a DataShow for its footer data only when shouldShow holds and the ELK state is not
 * loading.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.State

internal class ProfileShowEffect(
    private val shouldShow: Boolean,
    private val tracker: ActionHandler,
    private val owner: ElkFooterData,
    private val stateRef: State<*>
) {
    fun show() {
        // stateRef.value must be an ELKState, or the cast throws.
        if (shouldShow && !(stateRef.value as ELKState).isLoading) {
            tracker.dispatch(DataShow(owner))
        }
    }
}
