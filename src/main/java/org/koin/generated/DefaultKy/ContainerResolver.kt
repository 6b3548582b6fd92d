/*
 * Resolves an AuthRamStorage from the current DI scope. It reuses an instance already held in the
 * scope's registry, or else builds one with the registered factory and stores it there. If that
 * attempt throws anything, the same lookup runs against the fallback registry built from the
 * scope.
 */
package org.koin.generated.DefaultKy

internal class ContainerResolver : () -> AuthRamStorage {
    override fun invoke(): AuthRamStorage {
        val scope = DiScopeProvider.currentScope()
        SdkLogger.log(
            "DI CONTAINER",
            "Запрошена зависимость с добавлением в контейнер - " + AuthRamStorage::class
        )
        // runCatching catches both not-found errors and any exception from the factory, so every
        // failure here leads to the fallback.
        val result = runCatching {
            val registry = DiScope.registry(scope)
            // An instance already held wins. A missing factory, or one that returns null, throws
            // before anything is stored.
            val instance = DiRegistry.instances(registry).firstOrNull { it is AuthRamStorage }
                ?: (DiRegistry.factories(registry)[AuthRamStorage::class]?.invoke()
                    ?: throw DependencyNotFoundException(DiRegistry.notFoundMessage(AuthRamStorage::class.simpleName)))
                    .also { DiRegistry.instances(registry).add(it) }
            // Rejects a factory result that is not an AuthRamStorage; that value has already been
            // added to the instance list.
            instance as? AuthRamStorage
                ?: throw DependencyNotFoundException(DiRegistry.notFoundMessage(AuthRamStorage::class.simpleName))
        }
        // When the scope's own registry cannot supply the dependency, try the fallback registry
        if (result.exceptionOrNull() != null) {
            val fallbackRegistry = FallbackRegistry.of(scope, scope)
            val instance = DiRegistry.instances(fallbackRegistry).firstOrNull { it is AuthRamStorage }
                ?: (DiRegistry.factories(fallbackRegistry)[AuthRamStorage::class]?.invoke()
                    ?: throw DependencyNotFoundException(DependencyMessages.notFound(AuthRamStorage::class.java)))
                    .also { DiRegistry.instances(fallbackRegistry).add(it) }
            return instance as? AuthRamStorage
                ?: throw DependencyNotFoundException(DependencyMessages.notFound(AuthRamStorage::class.java))
        }
        // Reached only when the first attempt succeeded, so this just unwraps the instance.
        return result.getOrThrow()
    }
}
