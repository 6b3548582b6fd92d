package su.vi.simply.di.core

import kotlin.reflect.KClass

/**
 * One scope of the container: instances made now, and factories made later whose result is kept
 * on its first request (a lookup that adds to the container) or made anew each time (a factory
 * lookup). A lookup by class takes the first instance that is of that class.
 */
open class SimplyDIScope(
    val isSearchInScope: Boolean,
) {
    val instances: MutableList<Any> = mutableListOf()
    val factories: MutableMap<KClass<*>, () -> Any?> = mutableMapOf()

    internal fun <T> createDependencyNow(kClass: KClass<*>, factory: () -> T) {
        factory()?.let { instances.add(it) }
    }

    internal fun <T> createDependencyLater(kClass: KClass<*>, factory: () -> T) {
        factories[kClass] = factory
    }

    internal fun delete(kClass: KClass<*>) {
        instances.removeAll { kClass.isInstance(it) }
        factories.remove(kClass)
    }

    internal fun isDependencyInScope(kClass: KClass<*>): Boolean =
        instances.any { kClass.isInstance(it) } || factories.containsKey(kClass)

    @Suppress("UNCHECKED_CAST")
    internal fun <T> getNullableDependency(kClass: KClass<*>): T? =
        (getByClass<T>(kClass) ?: factories[kClass]?.invoke()?.also { instances.add(it) }) as T?

    @Suppress("UNCHECKED_CAST")
    internal fun <T> getFactoryDependency(kClass: KClass<*>): T? =
        (factories[kClass]?.invoke() ?: getByClass<T>(kClass)) as T?

    @Suppress("UNCHECKED_CAST")
    internal fun <T> getByClass(kClass: KClass<*>): T? = instances.firstOrNull { kClass.isInstance(it) } as T?
}
