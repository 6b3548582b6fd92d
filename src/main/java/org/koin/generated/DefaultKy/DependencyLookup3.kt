/*
 * Resolves AuthRamStorage from the default scope's registry, reusing a stored instance or running
 * the registered factory and storing its result. If that first lookup throws for any reason, it is
 * repeated on a registry returned by DiScopeFactory.createScope for the same scope.
 */
package org.koin.generated.DefaultKy

object DependencyLookup3 : Function0<AuthRamStorage> {
    override operator fun invoke(): AuthRamStorage {
        val scope = DiScope.defaultScope
        logThrowable("DI CONTAINER", "Запрошена зависимость с добавлением в контейнер - ${AuthRamStorage::class}")
        return runCatching {
            lookup(DiScope.registryOf(scope)) { InstanceRegistry.describe(AuthRamStorage::class.simpleName) }
        }.getOrElse {
            lookup(DiScopeFactory.createScope(scope, scope)) { ClassNameResolver.nameOf(AuthRamStorage::class.java) }
        }
    }

    private fun lookup(registry: InstanceRegistry, errorMessage: () -> String): AuthRamStorage {
        val itemInstance = registry.instances.find { it is AuthRamStorage }
        return if (itemInstance != null) {
            itemInstance
        } else {
            val factory = registry.factories[AuthRamStorage::class]
            // A missing factory and a factory that returns null both end in
            // DependencyNotFoundException.
            val result = factory?.invoke() ?: throw DependencyNotFoundException(errorMessage())

            registry.instances.add(result)

            result
        } as? AuthRamStorage ?: throw DependencyNotFoundException(errorMessage())
    }
}
