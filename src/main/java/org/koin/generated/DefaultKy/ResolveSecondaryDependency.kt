/*
 * Returns a lambda that resolves SidAuthFeatures on every call and hands it to a new
 * SidAuthFeaturesHolder2. It tries the scope's own registry first, reusing a cached instance or
 * building and caching one through the factory map. Any error there switches to the fallback
 * registry, whose own errors are not caught.
 */
package org.koin.generated.DefaultKy

internal inline fun ResolveSecondaryDependency(scope: DiScope): () -> SidAuthFeaturesHolder2 =
    {
        logThrowable("DI CONTAINER", "Запрошена зависимость с добавлением в контейнер - ${SidAuthFeatures::class}")
        val secondary = runCatching {
            val registry = scope.registry
            // A missing instance falls through to the factory keyed by SidAuthFeatures::class, and
            // a newly built object is added to instances for later reuse.
            val instance = registry.instances.firstOrNull { it is SidAuthFeatures }
                ?: (registry.factories[SidAuthFeatures::class]?.invoke()
                    ?: throw DependencyNotFoundException(DiRegistry.displayName(SidAuthFeatures::class.simpleName)))
                    .also { registry.instances.add(it) }
            // A failed cast throws here as well, so a mistyped cached object also sends the lookup
            // to the fallback branch.
            instance as? SidAuthFeatures
                ?: throw DependencyNotFoundException(DiRegistry.displayName(SidAuthFeatures::class.simpleName))
        }.getOrElse {
            // Direct resolution failed: retry against the fallback registry of the scope
            val registry = fallbackRegistry(scope, scope)
            val instance = registry.instances.firstOrNull { it is SidAuthFeatures }
                ?: (registry.factories[SidAuthFeatures::class]?.invoke()
                    ?: throw DependencyNotFoundException(missingDependencyMessage(SidAuthFeatures::class.java)))
                    .also { registry.instances.add(it) }
            instance as? SidAuthFeatures
                ?: throw DependencyNotFoundException(missingDependencyMessage(SidAuthFeatures::class.java))
        }
        SidAuthFeaturesHolder2(
            sidAuthFeatures = secondary
        )
    }
