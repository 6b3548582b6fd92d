/*
 * Builds an ActionHandler on demand by resolving five dependencies from a DiScope in a fixed
 * order, logging each request just before its lookup. Each lookup first searches the stored
 * instances, then runs a factory registered for the exact class and stores what it returns, so
 * repeated requests get back the same object from that registry.
 */
package org.koin.generated.DefaultKy

import kotlin.reflect.KClass
import kotlin.reflect.cast
import kotlin.reflect.safeCast

internal class DependencyResolver7(private val container: DiScope) : () -> ActionHandler {

    /**
     * Every call resolves again, but instances stored by earlier calls are returned rather than
     * rebuilt.
     */
    override fun invoke(): ActionHandler {
        logThrowable(
            "DI CONTAINER",
            "Запрошена зависимость с добавлением в контейнер - ${UiRamStorage::class}",
        )
        val uiRamStorage = resolve(container, UiRamStorage::class)

        logThrowable(
            "DI CONTAINER",
            "Запрошена зависимость с добавлением в контейнер - ${ElkRootsCoordinator::class}",
        )
        val elkRootsCoordinator = resolve(container, ElkRootsCoordinator::class)

        logThrowable(
            "DI CONTAINER",
            "Запрошена зависимость с добавлением в контейнер - ${SidUiTracker::class}",
        )
        val analyticsDependencies = resolve(container, SidUiTracker::class)

        logThrowable(
            "DI CONTAINER",
            "Запрошена зависимость с добавлением в контейнер - ${ElkEventSink::class}",
        )
        val dependencyFour = resolve(container, ElkEventSink::class)

        logThrowable(
            "DI CONTAINER",
            "Запрошена зависимость с добавлением в контейнер - ${CoroutineScopes::class}",
        )
        val coroutineScopes = resolve(container, CoroutineScopes::class)

        return ActionHandler(
            uiRamStorage,
            elkRootsCoordinator,
            analyticsDependencies,
            dependencyFour,
            coroutineScopes
        )
    }

    // Tries the scope's own registry first; on any failure falls back to a registry built from the scope.
    private fun <T : Any> resolve(scope: DiScope, cls: KClass<T>): T =
        runCatching { lookup(scope.registry, cls) }.getOrNull()
            ?: lookup(DiScopeFactory.create(scope, scope), cls)
            ?: throw DependencyNotFoundException(ClassNameResolver.nameOf(cls.java))

    /**
     * Returns null only when no stored instance matches, or when no factory is registered under
     * this exact KClass, or when the factory's result fails the cast.
     */
    private fun <T : Any> lookup(registry: InstanceRegistry, cls: KClass<T>): T? {
        // isInstance also accepts subtypes, so the first stored object assignable to cls wins, in
        // list order.
        registry.instances.firstOrNull { cls.isInstance(it) }?.let { return cls.cast(it) }

        // A created instance is kept in the registry even if it turns out to be of another type.
        val instance = registry.factories[cls]?.invoke() ?: return null
        registry.instances.add(instance)
        // For example, a factory registered under A that returns a B yields null here, which sends
        // resolve to its fallback.
        return cls.safeCast(instance)
    }
}
