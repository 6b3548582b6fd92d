/*
 * Factory function that builds a RamStateWriter around a CoroutineScopes instance resolved from
 * the scope's registry. It logs the request, reuses an already cached instance if one exists, and
 * otherwise calls the registered factory and caches the result in the registry's instances. Any
 * throwable from that lookup, including a missing factory or a failed cast, makes it repeat the
 * same steps against the fallback registry, whose own failure propagates to the caller.
 */
package org.koin.generated.DefaultKy

internal class DiResolveLambda(private val scope: DiScope) : () -> RamStateWriter {
    override fun invoke(): RamStateWriter {
        loggerThr("DI CONTAINER", "Запрошена зависимость с добавлением в контейнер - ${CoroutineScopes::class}")
        val scopes = runCatching {
            val registry = scope.registry
            // Adding the created instance to instances lets later calls find it through
            // firstOrNull instead of invoking the factory again.
            val instance = registry.instances.firstOrNull { it is CoroutineScopes }
                ?: (registry.factories[CoroutineScopes::class]?.invoke()
                    ?: throw DependencyNotFoundException(InstanceRegistry.describe(CoroutineScopes::class.simpleName)))
                    .also { registry.instances.add(it) }
            instance as? CoroutineScopes
                ?: throw DependencyNotFoundException(InstanceRegistry.describe(CoroutineScopes::class.simpleName))
        }.getOrElse {
            // The primary lookup failed: resolve from the fallback registry instead
            val registry = fallbackRegistry(scope, scope)
            val instance = registry.instances.firstOrNull { it is CoroutineScopes }
                ?: (registry.factories[CoroutineScopes::class]?.invoke()
                    ?: throw DependencyNotFoundException(missingDependencyMessage(CoroutineScopes::class.java)))
                    .also { registry.instances.add(it) }
            instance as? CoroutineScopes
                ?: throw DependencyNotFoundException(missingDependencyMessage(CoroutineScopes::class.java))
        }
        return RamStateWriter(scopes)
    }
}
