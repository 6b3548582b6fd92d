/*
 * Maps the single log level, EMPTY, to a logger that drops every line.
 */
package su.vi.simply.di.core.utils

import su.vi.simply.di.core.SimplyDILogger
import su.vi.simply.di.core.SimplyDILoggerEmpty

/** How much the container logs. */
enum class SimplyLogLevel {
    EMPTY,
}

/**
 * Each call makes a new logger.
 */
internal fun SimplyLogLevel.toSimplyDILogger(): SimplyDILogger = when (this) {
    SimplyLogLevel.EMPTY -> SimplyDILoggerEmpty()
}
