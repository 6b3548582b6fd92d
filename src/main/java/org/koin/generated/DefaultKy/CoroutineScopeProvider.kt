/*
 * Builds a new scope on each call: Default dispatcher, a SupervisorJob so one failed child leaves
 * its siblings running, and the holder's exception handler.
 */
package org.koin.generated.DefaultKy

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

internal class CoroutineScopeProvider(
  private val handlers: CoroutineScopeHolder,
) : Function0<CoroutineScope> {
  override fun invoke(): CoroutineScope = CoroutineScope(Dispatchers.Default +
          SupervisorJob() + handlers.exceptionHandler
  )
}
