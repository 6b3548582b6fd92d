/*
 * Resolves the SessionManager from the root scope, preferring an instance already held in that
 * scope's container and otherwise building one from the registered factory and caching it. Any
 * exception from that first attempt is swallowed, including a missing factory or a factory result
 * of the wrong type. The same lookup is then repeated against the container that fallbackContainer
 * returns, and failures there propagate to the caller.
 */
package org.koin.generated.DefaultKy

object DiResolver : () -> SessionManager {
    override fun invoke(): SessionManager {
        val scope = rootScope()
        logThrowable(
            "DI CONTAINER",
            "Запрошена зависимость с добавлением в контейнер - ${SessionManager::class}"
        )

        // Resolve from the scope's own container first, creating and caching the instance if needed
        val result = runCatching {
            val container = scope.container
            var instance: Any? = container.instances.firstOrNull { it is SessionManager }
            if (instance == null) {
                instance = container.factories[SessionManager::class]?.invoke()
                    ?: throw DependencyNotFoundException(
                        DependencyContainer.notFoundMessage(SessionManager::class.simpleName)
                    )
                // Caching the new instance lets later calls find it in instances and reuse it
                // instead of invoking the factory again.
                container.instances.add(instance)
            }
            instance as? SessionManager
                ?: throw DependencyNotFoundException(
                    DependencyContainer.notFoundMessage(SessionManager::class.simpleName)
                )
        }

        if (result.exceptionOrNull() != null) {
            // Fall back to the container resolved for the scope
            val container = fallbackContainer(scope, scope)
            var instance: Any? = container.instances.firstOrNull { it is SessionManager }
            if (instance == null) {
                instance = container.factories[SessionManager::class]?.invoke()
                    ?: throw DependencyNotFoundException(missingDependencyMessage(SessionManager::class.java))
                container.instances.add(instance)
            }
            return instance as? SessionManager
                ?: throw DependencyNotFoundException(missingDependencyMessage(SessionManager::class.java))
        }

        // This is reached only when the first attempt succeeded, so getOrThrow does not throw
        // here.
        return result.getOrThrow()
    }
}
