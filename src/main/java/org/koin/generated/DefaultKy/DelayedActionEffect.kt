package org.koin.generated.DefaultKy

import kotlinx.coroutines.delay

suspend fun DelayedActionEffect(
    isLoading: Boolean,
    dispatch: ActionHandler,
    effectAction: ActionHandler2
) {
    // isLoading is the value given at the call. It is not re-read after the 300 ms wait.
    delay(300L)
    if (isLoading) {
        val effectCommand = ActionCommand(effectAction)
        dispatch.dispatch(effectCommand)
    }
}
