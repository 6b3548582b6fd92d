/*
 * Returns a ConfigSyncController for the current DI scope, reusing a cached instance or building
 * one from the registered factory and caching it. The scope's existing registry is tried first. If
 * that attempt throws for any reason, a registry newly created from the scope gets the same
 * lookup, and its failures propagate.
 */
package org.koin.generated.DefaultKy

object DependencyLookup : () -> Any? {
    override operator fun invoke(): Any? {
        val scope = DiScopeProvider.currentScope()
        logThrowable(
            "DI CONTAINER",
            "Запрошена зависимость с добавлением в контейнер - ${ConfigSyncController::class}"
        )
        val result = kotlin.runCatching {
            val registry = DiScope.instanceRegistryOf(scope)
            // return@runCatching leaves only the lambda, so a cached hit becomes the successful
            // result.
            InstanceRegistry.instances(registry).firstOrNull { it is ConfigSyncController }?.let { return@runCatching it as ConfigSyncController }
            val function = InstanceRegistry.factories(registry)[ConfigSyncController::class] as (() -> Any?)?
            (function?.invoke() ?: throw DependencyNotFoundException(
                InstanceRegistry.notFound(
                    ConfigSyncController::class.simpleName
                )
            )).also {
                InstanceRegistry.instances(registry).add(it)
            } as? ConfigSyncController ?: throw DependencyNotFoundException(
                InstanceRegistry.notFound(
                    ConfigSyncController::class.simpleName
                )
            )
        }
        // Any failure above, including a missing factory, is dropped and replaced by this second
        // lookup; that first exception is never rethrown.
        if (result.exceptionOrNull() != null) {
            val registry = DiScopeFactory.create(scope, scope)
            InstanceRegistry.instances(registry).firstOrNull { it is ConfigSyncController }?.let { return it as ConfigSyncController }
            val function = InstanceRegistry.factories(registry)[ConfigSyncController::class] as (() -> Any?)?
            return (function?.invoke() ?: throw DependencyNotFoundException(ConfigSyncController::class.java.resolve())).also {
                InstanceRegistry.instances(registry).add(it)
            } as? ConfigSyncController ?: throw DependencyNotFoundException(ConfigSyncController::class.java.resolve())
        }
        return result.getOrThrow()
    }
}
