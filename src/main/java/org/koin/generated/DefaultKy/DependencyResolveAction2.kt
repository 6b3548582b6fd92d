/*
 * Supplies a SidAuthFeaturesHolder when invoked. It first looks up SidAuthFeatures in the registry
 * for the given scope. If that throws, it repeats the lookup in a registry returned by
 * createScope(scope, scope).
 */
package org.koin.generated.DefaultKy

public class DependencyResolveAction2 (
    private val scope: DiScope,
) : Function0<SidAuthFeaturesHolder> {
    public override operator fun invoke(): SidAuthFeaturesHolder {
            SIDLogManager.e("DI CONTAINER", "Запрошена зависимость с добавлением в контейнер - ${SidAuthFeatures::class}")

            val instance = try {
                val registry = registryOf(scope)
                registry.findOrCreate { missingMessage(SidAuthFeatures::class.simpleName) }
            } catch (e: Throwable) {
                // the scope's own registry could not provide it, so retry with a newly created one
                val registry = createScope(scope, scope)
                registry.findOrCreate { nameOf(SidAuthFeatures::class.java) }
            }

        return SidAuthFeaturesHolder(instance)
    }

    /**
     * Reuses the first cached SidAuthFeatures in instances. Otherwise it invokes the factory
     * stored under SidAuthFeatures::class and appends the result to instances, so later lookups
     * reuse it. A missing factory or a null result throws DependencyNotFoundException, which the
     * catch in invoke turns into the fallback lookup.
     */
    private inline fun InstanceRegistry.findOrCreate(message: () -> String): SidAuthFeatures {
        val found = instances.firstOrNull { it is SidAuthFeatures }
            ?: ((factories[SidAuthFeatures::class] as Function0<*>?)?.invoke()
                ?: throw DependencyNotFoundException(message())).also { instances.add(it) }
        return found as? SidAuthFeatures ?: throw DependencyNotFoundException(message())
    }
}
