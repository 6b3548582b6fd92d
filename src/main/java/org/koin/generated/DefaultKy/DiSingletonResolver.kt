/*
 * Resolves a UiRamStorage from the container scope using a two-step lookup. First it tries the
 * scope's registry: it reuses a cached instance or creates and caches one from the factory. On any
 * failure it repeats the same steps on the registry that registryFor returns for that scope.
 */
package org.koin.generated.DefaultKy

object DiSingletonResolver : () -> UiRamStorage {
    override operator fun invoke(): UiRamStorage {
        // The scope is fetched again on every call; this object does not hold it.
        val scope = DiScopeProvider.containerScope()
        logThrowable("DI CONTAINER", "Запрошена зависимость с добавлением в контейнер - ${UiRamStorage::class}")
        // The result of runCatching is returned directly. Exceptions thrown inside getOrElse are
        // not caught and reach the caller.
        return runCatching {
            val registry = scope.registry
            var instance = registry.instances.firstOrNull { it is UiRamStorage }
            if (instance == null) {
                instance = registry.factories[UiRamStorage::class]?.invoke()
                    ?: throw DependencyNotFoundException(InstanceRegistry.notFoundMessage(UiRamStorage::class.simpleName))
                registry.instances.add(instance)
            }
            instance as? UiRamStorage
                ?: throw DependencyNotFoundException(InstanceRegistry.notFoundMessage(UiRamStorage::class.simpleName))
        }.getOrElse {
            // Не найдено в основном реестре - ищем в запасном
            val registry = registryFor(scope, scope)
            var instance = registry.instances.firstOrNull { it is UiRamStorage }
            if (instance == null) {
                instance = registry.factories[UiRamStorage::class]?.invoke()
                    ?: throw DependencyNotFoundException(missingDependencyMessage(UiRamStorage::class.java))
                registry.instances.add(instance)
            }
            instance as? UiRamStorage
                ?: throw DependencyNotFoundException(missingDependencyMessage(UiRamStorage::class.java))
        }
    }
}
