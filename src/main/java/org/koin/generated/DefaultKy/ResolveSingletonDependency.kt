/*
 * Returns a lambda that resolves a GeneralRamStorage from the root scope supplied by
 * DiScopeProvider on each call. The lambda returns the instance itself rather than a wrapper.
 * Lookup follows the same order of cached instance, then factory with caching, then the fallback
 * registry.
 */
package org.koin.generated.DefaultKy

internal inline fun ResolveSingletonDependency(): () -> GeneralRamStorage =
    {
        DiScope.defaultScope
        val scope = DiScopeProvider.rootScope()
        logThrowable("DI CONTAINER", "Запрошена зависимость с добавлением в контейнер - ${GeneralRamStorage::class}")
        runCatching {
            val registry = scope.registry
            // The cached object is reused when present; otherwise the factory builds one and
            // appends it to instances so later calls skip the factory.
            val instance = registry.instances.firstOrNull { it is GeneralRamStorage }
                ?: (registry.factories[GeneralRamStorage::class]?.invoke()
                    ?: throw DependencyNotFoundException(DiRegistry.displayName(GeneralRamStorage::class.simpleName)))
                    .also { registry.instances.add(it) }
            instance as? GeneralRamStorage
                ?: throw DependencyNotFoundException(DiRegistry.displayName(GeneralRamStorage::class.simpleName))
        }.getOrElse {
            // Direct resolution failed: retry against the fallback registry of the scope
            val registry = fallbackRegistry(scope, scope)
            // Errors from this fallback lookup are not caught, so the lambda throws to its caller
            // when neither registry yields a matching instance or factory.
            val instance = registry.instances.firstOrNull { it is GeneralRamStorage }
                ?: (registry.factories[GeneralRamStorage::class]?.invoke()
                    ?: throw DependencyNotFoundException(missingDependencyMessage(GeneralRamStorage::class.java)))
                    .also { registry.instances.add(it) }
            instance as? GeneralRamStorage
                ?: throw DependencyNotFoundException(missingDependencyMessage(GeneralRamStorage::class.java))
        }
    }
