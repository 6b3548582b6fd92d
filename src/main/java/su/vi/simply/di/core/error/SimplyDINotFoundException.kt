package su.vi.simply.di.core.error

/** A dependency or scope the container was asked for and does not hold. */
class SimplyDINotFoundException(message: String) : RuntimeException(message)
