/*
 * Resolves a shared CoroutineScopes object on demand from the scope returned by DiScopeProvider.
 * The single object can be invoked as a plain function. Each call first reuses a CoroutineScopes
 * object cached in that scope's registry; otherwise it runs the registered factory and caches the
 * result. Any failure triggers one retry in a scope made from the provided one, and a failure
 * there reaches the caller.
 */
package org.koin.generated.DefaultKy

public object SingletonResolver : () -> CoroutineScopes {
    override fun invoke(): CoroutineScopes {
        val root = DiScope.root
        // The scope is fetched again on every call, so lookups follow whatever scope the provider
        // returns at that moment.
        val scope = DiScopeProvider.provide()
        val typeScopeFactory = CoroutineScopes::class
        logThrowable("DI CONTAINER","Запрошена зависимость с добавлением в контейнер - $typeScopeFactory")
        return runCatching a@ {
            val registry = DiScope.registryOf(scope)
            val instance = registry.instances.firstOrNull { it is CoroutineScopes }
            if (instance != null) {
                return@a instance as? CoroutineScopes ?: throw DependencyNotFoundException(DependencyRegistry.missingMessage(CoroutineScopes::class.simpleName))
            }
            // A missing factory or a null result throws, which the surrounding runCatching turns
            // into the retry path below.
            val newInstance = (registry.factories[CoroutineScopes::class] as (() -> Any?)?)?.invoke()
                ?: throw DependencyNotFoundException(DependencyRegistry.missingMessage(CoroutineScopes::class.simpleName))
            registry.instances += newInstance
            return@a newInstance as? CoroutineScopes ?: throw DependencyNotFoundException(DependencyRegistry.missingMessage(CoroutineScopes::class.simpleName))
        }.getOrElse a@ {
            // Retry the lookup in a scope created from the current one
            val parentScope = scope
            // Exceptions thrown while building or searching this derived scope are not caught and
            // propagate out of invoke.
            val childScope = DiScopeFactory.createScope(parentScope, parentScope)
            val registry = DiScope.registryOf(childScope)
            val instance = registry.instances.firstOrNull { it is CoroutineScopes }
            if (instance != null) {
                return@a instance as? CoroutineScopes ?: throw DependencyNotFoundException(ErrorMessages.describe(CoroutineScopes::class.java))
            }
            val newInstance = (registry.factories[CoroutineScopes::class] as (() -> Any?)?)?.invoke()
                ?: throw DependencyNotFoundException(ErrorMessages.describe(CoroutineScopes::class.java))
            registry.instances += newInstance
            return@a newInstance as? CoroutineScopes ?: throw DependencyNotFoundException(ErrorMessages.describe(CoroutineScopes::class.java))
        }
    }
}
