/*
 * Creates an AppTokenViewModel around an AppTokenSessionManager resolved from the given scope's
 * registry. A stored instance is reused; otherwise the registered factory builds one and adds it
 * to the registry's instance list. Any exception from that first attempt, including
 * DependencyNotFoundException, triggers a second attempt on a registry from
 * DiScopeFactory.createScope(scope, scope).
 */
package org.koin.generated.DefaultKy

internal class DependencyResolveAction(
    private val scope: DiScope,
) : Function0<AppTokenViewModel> {
    override operator fun invoke(): AppTokenViewModel {
        logThrowable("DI CONTAINER", "Запрошена зависимость с добавлением в контейнер - ${AppTokenSessionManager::class}")
        val result = runCatching {
            lookup(DiScope.registryOf(scope)) { InstanceRegistry.describe(AppTokenSessionManager::class.simpleName) }
        }.getOrElse {
            lookup(DiScopeFactory.createScope(scope, scope)) { ClassNameResolver.nameOf(AppTokenSessionManager::class.java) }
        }
        // A new view model is built on each invoke, while the manager is shared through the
        // registry.
        return AppTokenViewModel(result)
    }

    private fun lookup(registry: InstanceRegistry, errorMessage: () -> String): AppTokenSessionManager {
        val itemInstance = registry.instances.find { it is AppTokenSessionManager }
        return if (itemInstance != null) {
            itemInstance
        } else {
            val factory = registry.factories[AppTokenSessionManager::class]
            val result = factory?.invoke() ?: throw DependencyNotFoundException(errorMessage())

            registry.instances.add(result)

            result
        } as? AppTokenSessionManager ?: throw DependencyNotFoundException(errorMessage())
    }
}
