/*
 * Builds a fresh main-thread coroutine scope on each call.
 */
package org.koin.generated.DefaultKy

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class CoroutineScopeFactory(val errorHandler: CoroutineScopeHolder) : () -> CoroutineScope {
  /**
   * A new SupervisorJob per scope keeps one child's failure from cancelling its siblings; the cast
   * throws ClassCastException if unconfinedScope.value is not a handler.
   */
  override operator fun invoke(): CoroutineScope = CoroutineScope(context = (Dispatchers.Main + SupervisorJob()) + (errorHandler.unconfinedScope.value as CoroutineExceptionHandler))
}
