/*
 * Builds AuthDependencies2 from an AppTokenStorage and an AuthTokenStore, both resolved through
 * the given DiScope. Each lookup returns the first cached instance of the wanted type, or else
 * calls that type's registered factory and caches the result.
 */
package org.koin.generated.DefaultKy

class SidAuthDependencyResolver(val scope: DiScope) : Function0<AuthDependencies2> {
    override fun invoke(): AuthDependencies2 = AuthDependencies2(
        resolve<AppTokenStorage>(),
        resolve<AuthTokenStore>()
    )

    // Looks the dependency up in the scope's own container first and falls back to the shared one if that fails
    private inline fun <reified T : Any> resolve(): T {
        DiLogger.log("DI CONTAINER", "Запрошена зависимость с добавлением в контейнер - " + T::class)
        // Any throw in this block, including a failed cast or a factory error, retries the lookup
        // in the fallback container, and a throw there reaches the caller.
        return runCatching {
            val container = DiScope.containerOf(scope)
            var instance = DiContainer.instancesOf(container).firstOrNull { it is T }
            if (instance == null) {
                instance = DiContainer.factoriesOf(container)[T::class]?.invoke()
                    ?: throw DependencyNotFoundException(DiContainer.notFoundMessage(T::class.simpleName))
                // Caching the new instance means the next request for T finds it in the list
                // instead of calling the factory again.
                DiContainer.instancesOf(container).add(instance)
            }
            instance as? T ?: throw DependencyNotFoundException(DiContainer.notFoundMessage(T::class.simpleName))
        }.getOrElse {
            val container = ScopeContainers.fallbackOf(scope, scope)
            var instance = DiContainer.instancesOf(container).firstOrNull { it is T }
            if (instance == null) {
                instance = DiContainer.factoriesOf(container)[T::class]?.invoke()
                    ?: throw DependencyNotFoundException(DiMessages.notFound(T::class.java))
                DiContainer.instancesOf(container).add(instance)
            }
            instance as? T ?: throw DependencyNotFoundException(DiMessages.notFound(T::class.java))
        }
    }
}
