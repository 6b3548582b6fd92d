/*
 * Suspend effect body that dispatches an execute action for its owner when enabled; the scope
 * parameter is unused.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

public class ChangedFlagEffect(
  public val enabled: Boolean,
  public val controller: ActionDispatcher,
  public val effectOwner: EffectOwner,
  public val stateHolder: State<EffectState>,
) : suspend (CoroutineScope) -> Unit {
  public override suspend operator fun `invoke`(scope: CoroutineScope) {
    // The state is read at run time, so a load already in progress suppresses the dispatch.
    if (enabled && !stateHolder.value.isLoading) controller.dispatch(EffectAction.ExecuteEffect<EffectOwner>(effectOwner))
  }
}
