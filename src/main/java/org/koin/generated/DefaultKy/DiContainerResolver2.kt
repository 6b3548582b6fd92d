package org.koin.generated.DefaultKy

object DiContainerResolver2 : () -> UiRamStorage {
    override operator fun invoke(): UiRamStorage {
        val scope = currentDiScope()
        logThrowable(
            "DI CONTAINER",
            "\u0417\u0430\u043f\u0440\u043e\u0448\u0435\u043d\u0430 \u0437\u0430\u0432\u0438\u0441\u0438\u043c\u043e\u0441\u0442\u044c \u0441 \u0434\u043e\u0431\u0430\u0432\u043b\u0435\u043d\u0438\u0435\u043c \u0432 \u043a\u043e\u043d\u0442\u0435\u0439\u043d\u0435\u0440 - " + UiRamStorage::class,
            null,
            12
        )
        // First try the current scope: reuse a cached UiRamStorage, else build one from its
        // factory and cache it, so later calls get the same instance.
        val result = runCatching {
            val registry = scope.registry
            var instance: Any? = registry.instances.firstOrNull { it is UiRamStorage }
            if (instance == null) {
                instance = registry.factories[UiRamStorage::class]?.invoke()
                    ?: throw DependencyNotFoundException(DiRegistry.notFoundMessage(UiRamStorage::class.simpleName))
                registry.instances.add(instance)
            }
            instance as? UiRamStorage
                ?: throw DependencyNotFoundException(DiRegistry.notFoundMessage(UiRamStorage::class.simpleName))
        }
        // Any failure in the scope lookup, including a factory that throws, falls through to the
        // fallback registry; errors there reach the caller.
        if (result.exceptionOrNull() != null) {
            // The scope could not provide it: look it up in the fallback registry instead
            val registry = fallbackRegistry(scope, scope)
            var instance: Any? = registry.instances.firstOrNull { it is UiRamStorage }
            if (instance == null) {
                instance = registry.factories[UiRamStorage::class]?.invoke()
                    ?: throw DependencyNotFoundException(missingDependencyMessage(UiRamStorage::class.java))
                registry.instances.add(instance)
            }
            return instance as? UiRamStorage
                ?: throw DependencyNotFoundException(missingDependencyMessage(UiRamStorage::class.java))
        }
        return result.getOrThrow()
    }
}
