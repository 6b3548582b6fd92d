/*
 * Logging helpers over android.util.Log: info and warning messages are written only when
 * enableLogs is passed as true, since it defaults to false, while logError always writes at error
 * level through logErrorWithThrowable.
 */
package org.koin.generated.DefaultKy

import android.util.Log

@Suppress("NOTHING_TO_INLINE")
internal inline fun logInfo(tag: String, message: String, enableLogs: Boolean = false) {
    if (enableLogs) {
        Log.i(tag, message)
    }
}

@Suppress("NOTHING_TO_INLINE")
internal inline fun logWarning(tag: String, message: String, enableLogs: Boolean = false) {
    if (enableLogs) {
        Log.w(tag, message)
    }
}

@Suppress("NOTHING_TO_INLINE")
@PublishedApi
internal inline fun logError(tag: String, message: String) {
    logErrorWithThrowable(tag, message, null)
}

@Suppress("NOTHING_TO_INLINE")
internal inline fun logThrowable(tag: String, message: String, throwable: Throwable? = null) {
}

@PublishedApi
internal fun logErrorWithThrowable(tag: String, message: String, throwable: Throwable?) {
    // A null throwable selects the Log.e overload without a stack trace; otherwise the throwable
    // is logged with the message.
    when (throwable) {
        null -> Log.e(tag, message)
        else -> Log.e(tag, message, throwable)
    }
}

@Suppress("NOTHING_TO_INLINE")
internal inline fun logLazy(tag: String, message: () -> String?) {
}
