/*
 * Resolves an Android Context from the dependency container and wraps it in a ContextHolder,
 * logging each request first. A lookup reuses the first registered instance that is a Context;
 * otherwise it runs the factory registered for Context and caches that result in the registry's
 * instances. Any failure against the container's own registry, including a missing factory or a
 * factory that throws, repeats the same lookup against the registry returned by fallbackRegistry.
 */
package org.koin.generated.DefaultKy

import android.content.Context

class ContextProvider(
    val container: DependencyContainer,
) : () -> ContextHolder {

    override fun invoke(): ContextHolder {
        logDebug(
            "DI CONTAINER",
            "Запрошена зависимость с добавлением в контейнер - ${Context::class}",
        )
        val context = runCatching {
            val registry = container.registry
            val instance = registry.instances.firstOrNull { it is Context }
                ?: (registry.factories[Context::class]?.invoke()
                    ?: throw DependencyNotFoundException(Registry.notFoundMessage(Context::class.simpleName)))
                    .also { registry.instances.add(it) }
            instance as? Context
                ?: throw DependencyNotFoundException(Registry.notFoundMessage(Context::class.simpleName))
        }.getOrElse {
            // Not resolvable from the container's own registry: retry with the fallback registry
            val registry = fallbackRegistry(container, container)
            val instance = registry.instances.firstOrNull { it is Context }
                ?: (registry.factories[Context::class]?.invoke()
                    ?: throw DependencyNotFoundException(missingDependencyMessage(Context::class.java)))
                    .also { registry.instances.add(it) }
            // Failures in this fallback pass are not caught, so the DependencyNotFoundException
            // reaches the caller of invoke.
            instance as? Context
                ?: throw DependencyNotFoundException(missingDependencyMessage(Context::class.java))
        }
        return ContextHolder(context)
    }
}
