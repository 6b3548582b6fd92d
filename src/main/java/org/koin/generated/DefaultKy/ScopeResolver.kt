/*
 * Supplies a UiStorageHolder2 wrapping the UiRamStorage resolved from the scope given to the
 * constructor. It first looks for a cached UiRamStorage in that scope's container, or else builds
 * one from the registered factory and caches it. Any exception in that attempt is discarded, and
 * the same lookup runs against the container from fallbackContainer, whose failures propagate.
 * Each call returns a new holder, but the storage inside is shared through the container cache.
 */
package org.koin.generated.DefaultKy

internal class ScopeResolver(
    private val scope: DependencyScope,
) : () -> UiStorageHolder2 {
    override fun invoke(): UiStorageHolder2 {
        val scope = this.scope
        logThrowable(
            "DI CONTAINER",
            "Запрошена зависимость с добавлением в контейнер - ${UiRamStorage::class}"
        )

        // Resolve from the scope's own container first, creating and caching the instance if needed
        val result = runCatching {
            val container = scope.container
            var instance: Any? = container.instances.firstOrNull { it is UiRamStorage }
            if (instance == null) {
                instance = container.factories[UiRamStorage::class]?.invoke()
                    ?: throw DependencyNotFoundException(
                        DependencyContainer.notFoundMessage(UiRamStorage::class.simpleName)
                    )
                container.instances.add(instance)
            }
            instance as? UiRamStorage
                ?: throw DependencyNotFoundException(
                    DependencyContainer.notFoundMessage(UiRamStorage::class.simpleName)
                )
        }

        // Only a failure of the first attempt leads to the fallback, and its exception is dropped,
        // so an error thrown by the first container's factory never reaches the caller.
        val resolved = if (result.exceptionOrNull() != null) {
            // Fall back to the container resolved for the scope
            val container = fallbackContainer(scope, scope)
            var instance: Any? = container.instances.firstOrNull { it is UiRamStorage }
            if (instance == null) {
                instance = container.factories[UiRamStorage::class]?.invoke()
                    ?: throw DependencyNotFoundException(missingDependencyMessage(UiRamStorage::class.java))
                container.instances.add(instance)
            }
            instance as? UiRamStorage
                ?: throw DependencyNotFoundException(missingDependencyMessage(UiRamStorage::class.java))
        } else {
            result.getOrThrow()
        }

        return UiStorageHolder2(resolved)
    }
}
