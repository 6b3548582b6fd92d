package org.koin.generated.DefaultKy

/**
 * Returns one AuthRamStorage per container from the root scope, built on first request and then
 * reused.
 */
object DiResolver : () -> AuthRamStorage {
    override fun invoke(): AuthRamStorage {
        val scope = rootScope()
        logThrowable(
            "DI CONTAINER",
            "Запрошена зависимость с добавлением в контейнер - ${AuthRamStorage::class}"
        )

        // Resolve from the scope's own container first, creating and caching the instance if needed
        val result = runCatching {
            val container = scope.container
            // Matches by type check, so the first cached instance of AuthRamStorage or a subtype
            // wins.
            var instance: Any? = container.instances.firstOrNull { it is AuthRamStorage }
            if (instance == null) {
                instance = container.factories[AuthRamStorage::class]?.invoke()
                    ?: throw DependencyNotFoundException(
                        DependencyContainer.notFoundMessage(AuthRamStorage::class.simpleName)
                    )
                // Cached only after the factory returns, so a throwing factory leaves the list
                // unchanged.
                container.instances.add(instance)
            }
            instance as? AuthRamStorage
                ?: throw DependencyNotFoundException(
                    DependencyContainer.notFoundMessage(AuthRamStorage::class.simpleName)
                )
        }

        // Any failure above, including a factory exception, switches to the fallback container and
        // drops the first error.
        if (result.exceptionOrNull() != null) {
            // Fall back to the container resolved for the scope
            val container = fallbackContainer(scope, scope)
            var instance: Any? = container.instances.firstOrNull { it is AuthRamStorage }
            if (instance == null) {
                // Errors here are not caught and reach the caller.
                instance = container.factories[AuthRamStorage::class]?.invoke()
                    ?: throw DependencyNotFoundException(missingDependencyMessage(AuthRamStorage::class.java))
                container.instances.add(instance)
            }
            return instance as? AuthRamStorage
                ?: throw DependencyNotFoundException(missingDependencyMessage(AuthRamStorage::class.java))
        }

        return result.getOrThrow()
    }
}
