package org.koin.generated.DefaultKy

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** Makes the IO scope of [handlers]: a failing child doesn't cancel the others, and its error is logged. */
class IoScopeInitializer(private val handlers: CoroutineScopeHolder) : () -> CoroutineScope {
    override fun invoke(): CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob() + handlers.exceptionHandler)
}

/** Makes the background scope of [handlers], on the IO dispatcher as [IoScopeInitializer]'s. */
class BackgroundScopeInitializer(handlers: CoroutineScopeHolder) : () -> CoroutineScope by IoScopeInitializer(handlers)

/** Makes the exception handler the scopes share: an uncaught error is logged, not thrown. */
object UnconfinedScopeInitializer : () -> CoroutineExceptionHandler {
    override fun invoke(): CoroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        logErrorWithThrowable("SID_COROUTINES", throwable.message.orEmpty(), throwable)
    }
}
