/*
 * Suspends 300 ms, then dispatches an ActionCommand built from effectAction if isLoading was true;
 * the value passed in is not checked again after the delay.
 */
package org.koin.generated.DefaultKy

import kotlinx.coroutines.delay
import sid.sdk.ui.models.root.ELKData

internal suspend fun DelayedActionEffect(
    isLoading: Boolean,
    dispatch: ActionHandler,
    effectAction: ELKData
) {
    delay(300L)
    if (isLoading) {
        val effectCommand = ActionCommand(effectAction)
        dispatch.dispatch(effectCommand)
    }
}
