/*
 * Each call builds a new CoroutineScope on Dispatchers.IO. Its SupervisorJob keeps one failed
 * child from cancelling its siblings, and the holder's exception handler receives the failures.
 */
package org.koin.generated.DefaultKy

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

internal class ExceptionHandlerScopeFactory(
    private val holder: CoroutineScopeHolder
) : () -> CoroutineScope {
    override fun invoke(): CoroutineScope {
        return CoroutineScope(
            context = Dispatchers.IO + SupervisorJob() + holder.exceptionHandler,
        )
    }
}
