package su.vi.simply.di.core

/** The container's log: debug, error and "what a terrible failure" lines under a tag. */
interface SimplyDILogger {
    fun d(tag: String, message: String)
    fun e(tag: String, message: String)
    fun wtf(tag: String, message: String)
}

/** The logger of [su.vi.simply.di.core.utils.SimplyLogLevel.EMPTY]: writes nothing. */
class SimplyDILoggerEmpty : SimplyDILogger {
    override fun d(tag: String, message: String) = Unit
    override fun e(tag: String, message: String) = Unit
    override fun wtf(tag: String, message: String) = Unit
}
