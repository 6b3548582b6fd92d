/*
 * Builds a RamStorageHolder around a GeneralRamStorage taken from a given DI scope. The scope's
 * registry is tried first: an instance already in its list is reused, otherwise the registered
 * factory builds one and it is cached. If that step throws, the same lookup runs against
 * fallbackRegistry, and failures there reach the caller. Each call wraps the storage in a new
 * holder, so calls can share one storage but never share a holder.
 */
package org.koin.generated.DefaultKy

/**
 * The scope is fixed when this object is constructed, unlike DiContainerResolver2, which reads the
 * current scope on each call.
 */
class GeneralRamStorageResolver(private val scope: DiScope) : () -> RamStorageHolder {
    override fun invoke(): RamStorageHolder {
        logThrowable(
            "DI CONTAINER",
            "\u0417\u0430\u043f\u0440\u043e\u0448\u0435\u043d\u0430 \u0437\u0430\u0432\u0438\u0441\u0438\u043c\u043e\u0441\u0442\u044c \u0441 \u0434\u043e\u0431\u0430\u0432\u043b\u0435\u043d\u0438\u0435\u043c \u0432 \u043a\u043e\u043d\u0442\u0435\u0439\u043d\u0435\u0440 - " + GeneralRamStorage::class,
            null,
            12
        )
        val result = runCatching {
            val registry = scope.registry
            // Matching uses an is-check, so a cached instance of a subclass also satisfies the
            // request.
            var instance: Any? = registry.instances.firstOrNull { it is GeneralRamStorage }
            if (instance == null) {
                instance = registry.factories[GeneralRamStorage::class]?.invoke()
                    ?: throw DependencyNotFoundException(DiRegistry.notFoundMessage(GeneralRamStorage::class.simpleName))
                registry.instances.add(instance)
            }
            instance as? GeneralRamStorage
                ?: throw DependencyNotFoundException(DiRegistry.notFoundMessage(GeneralRamStorage::class.simpleName))
        }
        val storage: GeneralRamStorage
        // Any exception from the first lookup switches to the fallback registry, not only a
        // missing factory.
        if (result.exceptionOrNull() != null) {
            // The scope could not provide it: look it up in the fallback registry instead
            val registry = fallbackRegistry(scope, scope)
            var instance: Any? = registry.instances.firstOrNull { it is GeneralRamStorage }
            if (instance == null) {
                instance = registry.factories[GeneralRamStorage::class]?.invoke()
                    ?: throw DependencyNotFoundException(missingDependencyMessage(GeneralRamStorage::class.java))
                // Caching the new instance in the fallback registry lets later calls reuse it
                // there.
                registry.instances.add(instance)
            }
            storage = instance as? GeneralRamStorage
                ?: throw DependencyNotFoundException(missingDependencyMessage(GeneralRamStorage::class.java))
        } else {
            storage = result.getOrThrow()
        }
        return RamStorageHolder(storage)
    }
}
