package su.vi.simply.di.core.lazy

/** Hands back a dependency through [value], made by [initializer] on the first read. */
class SimplyDILazyWrapper<T>(initializer: () -> T) {
    val value: T by lazy(initializer)
}
