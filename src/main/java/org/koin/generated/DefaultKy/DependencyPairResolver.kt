/*
 * Resolves an EventTracker and a GeneralRamStorage from a DiScope and returns them together as a
 * StorageBundle. Each lookup first reuses an object already cached in the scope's registry. If
 * none is cached, it runs the factory registered under that type's class and caches the result so
 * later lookups reuse it. If anything in that lookup throws, the same steps run once more against
 * a scope built by DiScopeFactory from the given one, and a failure there propagates to the
 * caller. The tracker is resolved first, so a tracker failure means the storage lookup never runs.
 */
package org.koin.generated.DefaultKy

/**
 * Every call repeats both lookups, but once an object is cached in a registry, later calls that
 * reach that registry get the same object back.
 */
public class DependencyPairResolver(
    val scope: DiScope,
) : () -> StorageBundle {
    override fun invoke(): StorageBundle {
        val typeTracker = EventTracker::class
        logThrowable("DI CONTAINER","Запрошена зависимость с добавлением в контейнер - $typeTracker")
        // runCatching catches any Throwable from this block, including one thrown inside the
        // factory itself, so every failure here falls through to the retry below.
        val tracker: EventTracker = runCatching a@ {
            val registry = DiScope.registryOf(scope)
            // The first cached object of this type wins, so if a second one is ever added to the
            // list, it is never returned.
            val instance = registry.instances.firstOrNull { it is EventTracker }
            if (instance != null) {
                return@a instance as? EventTracker ?: throw DependencyNotFoundException(DependencyRegistry.missingMessage(EventTracker::class.simpleName))
            }
            // Factories are keyed by class and stored untyped, hence the unchecked cast; a missing
            // factory and a factory that returns null both end in DependencyNotFoundException.
            val newInstance = (registry.factories[EventTracker::class] as (() -> Any?)?)?.invoke()
                ?: throw DependencyNotFoundException(DependencyRegistry.missingMessage(EventTracker::class.simpleName))
            // Caching the new object sends the next call down the reuse path above instead of
            // building another instance.
            registry.instances += newInstance
            return@a newInstance as? EventTracker ?: throw DependencyNotFoundException(DependencyRegistry.missingMessage(EventTracker::class.simpleName))
        }.getOrElse a@ {
            // Retry the lookup in a scope created from the current one
            val parentScope = scope
            // The retry runs in a scope built from the current one; exceptions thrown in this
            // block are not caught and leave invoke.
            val childScope = DiScopeFactory.createScope(parentScope, parentScope)
            val registry = DiScope.registryOf(childScope)
            val instance = registry.instances.firstOrNull { it is EventTracker }
            if (instance != null) {
                return@a instance as? EventTracker ?: throw DependencyNotFoundException(ErrorMessages.describe(EventTracker::class.java))
            }
            val newInstance = (registry.factories[EventTracker::class] as (() -> Any?)?)?.invoke()
                ?: throw DependencyNotFoundException(ErrorMessages.describe(EventTracker::class.java))
            registry.instances += newInstance
            return@a newInstance as? EventTracker ?: throw DependencyNotFoundException(ErrorMessages.describe(EventTracker::class.java))
        }

        // The storage goes through the same reuse, build and retry steps, and it is only reached
        // after the tracker lookup succeeded.
        val typeStorage = GeneralRamStorage::class
        logThrowable("DI CONTAINER","Запрошена зависимость с добавлением в контейнер - $typeStorage")
        val storage: GeneralRamStorage = runCatching a@ {
            val registry = DiScope.registryOf(scope)
            val instance = registry.instances.firstOrNull { it is GeneralRamStorage }
            if (instance != null) {
                return@a instance as? GeneralRamStorage ?: throw DependencyNotFoundException(DependencyRegistry.missingMessage(GeneralRamStorage::class.simpleName))
            }
            val newInstance = (registry.factories[GeneralRamStorage::class] as (() -> Any?)?)?.invoke()
                ?: throw DependencyNotFoundException(DependencyRegistry.missingMessage(GeneralRamStorage::class.simpleName))
            registry.instances += newInstance
            return@a newInstance as? GeneralRamStorage ?: throw DependencyNotFoundException(DependencyRegistry.missingMessage(GeneralRamStorage::class.simpleName))
        }.getOrElse a@ {
            // Retry the lookup in a scope created from the current one
            val parentScope = scope
            val childScope = DiScopeFactory.createScope(parentScope, parentScope)
            val registry = DiScope.registryOf(childScope)
            val instance = registry.instances.firstOrNull { it is GeneralRamStorage }
            if (instance != null) {
                return@a instance as? GeneralRamStorage ?: throw DependencyNotFoundException(ErrorMessages.describe(GeneralRamStorage::class.java))
            }
            val newInstance = (registry.factories[GeneralRamStorage::class] as (() -> Any?)?)?.invoke()
                ?: throw DependencyNotFoundException(ErrorMessages.describe(GeneralRamStorage::class.java))
            registry.instances += newInstance
            return@a newInstance as? GeneralRamStorage ?: throw DependencyNotFoundException(ErrorMessages.describe(GeneralRamStorage::class.java))
        }

        // Each object comes from whichever scope succeeded for it, so the tracker and the storage
        // can come from different registries.
        return StorageBundle(tracker, storage)
    }
}
