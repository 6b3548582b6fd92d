/*
 * Supplies an AuthManager from the DI containers. It logs the request, searches the root scope's
 * registry, and if anything fails it repeats the same search in a scope derived from the root.
 */
package org.koin.generated.DefaultKy

internal object ResolveDependencyAction : Function0<Any> {
    override operator fun invoke() = run {
        val scopeRef = DiScope.defaultScope
        val primaryScope = DiScopeProvider.rootScope()
        logThrowable("DI CONTAINER", "Запрошена зависимость с добавлением в контейнер - " + AuthManager::class)
        // Look the instance up in the root scope first; on any failure retry in a derived scope.
        runCatching {
            // An instance already in the list comes first. Otherwise the factory for AuthManager
            // runs and its result is stored, so later calls reuse it. A missing factory or a
            // non-AuthManager result throws.
            val registry = primaryScope.registry
            (registry.instances.firstOrNull { it is AuthManager }
                ?: (registry.factories[AuthManager::class] as Function0<*>?)?.invoke()?.also { registry.instances.add(it) }
                ?: throw DependencyNotFoundException(InstanceRegistry.descriptionOf(AuthManager::class.simpleName))) as?
                AuthManager ?: throw DependencyNotFoundException(InstanceRegistry.descriptionOf(AuthManager::class.simpleName))
        }.getOrElse {
            // Any exception from the root search lands here. The derived scope gets the root as
            // both arguments, and its errors name the class through ClassNameResolver.
            val fallback = DiScopeFactory.create(primaryScope, primaryScope)
            (fallback.instances.firstOrNull { it is AuthManager }
                ?: (fallback.factories[AuthManager::class] as Function0<*>?)?.invoke()?.also { fallback.instances.add(it) }
                ?: throw DependencyNotFoundException(ClassNameResolver.resolve(AuthManager::class.java))) as?
                AuthManager ?: throw DependencyNotFoundException(ClassNameResolver.resolve(AuthManager::class.java))
        }
    }
}
