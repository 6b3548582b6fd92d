/*
 * Coroutine exception handler that logs an uncaught exception's localized message through
 * logError, then prints its stack trace. It registers under the key passed to its constructor.
 */
package org.koin.generated.DefaultKy;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class LoggingExceptionHandler extends AbstractCoroutineContextElement
        implements CoroutineExceptionHandler {

    public LoggingExceptionHandler(CoroutineExceptionHandler.Key key) {
        super(key);
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        // A null localized message is concatenated as the text "null".
        LoggerKtKt.logError("", "Caused an exception - \n" + exception.getLocalizedMessage());
        exception.printStackTrace();
    }
}
