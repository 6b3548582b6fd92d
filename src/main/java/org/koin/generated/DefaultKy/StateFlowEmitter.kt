/*
 * Suspend block that emits the captured ConsentValue into holder.defaultStandState when invoked.
 */
package org.koin.generated.DefaultKy

import kotlinx.coroutines.CoroutineScope

public class StateFlowEmitter(
  private val holder: StandStorage,
  private val value: ConsentValue,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    holder.defaultStandState.emit(value)
  }
}
