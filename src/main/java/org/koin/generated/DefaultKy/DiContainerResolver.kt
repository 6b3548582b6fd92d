/*
 * Resolves a Context from the current DI scope, reusing a stored instance or creating and caching
 * one through the registered factory. Any failure in that path, including a missing factory,
 * triggers the same lookup in a container from DiScopeFactory, whose errors propagate to the
 * caller.
 */
package org.koin.generated.DefaultKy

import android.content.Context

internal object DiContainerResolver : () -> Context {
    override fun invoke(): Context {
        val scope = DiScopeProvider.current()
        logThrowable(
            "DI CONTAINER",
            "Запрошена зависимость с добавлением в контейнер - ${Context::class}"
        )
        return runCatching {
            val container = scope.container
            // firstOrNull takes the first stored object that is a Context, so any later Context
            // entries in the list are never returned.
            var instance = container.instances.firstOrNull { it is Context }
            if (instance == null) {
                instance = container.factories[Context::class]?.invoke()
                    ?: throw DependencyNotFoundException(DiContainer.notFoundMessage(Context::class.simpleName))
                // Storing the new instance lets the next call find it without invoking the factory
                // again.
                container.instances.add(instance)
            }
            instance as? Context
                ?: throw DependencyNotFoundException(DiContainer.notFoundMessage(Context::class.simpleName))
        }.getOrElse {
            // Resolution in the current scope failed: retry in a newly created container
            val container = DiScopeFactory.create(scope, scope)
            var instance = container.instances.firstOrNull { it is Context }
            if (instance == null) {
                instance = container.factories[Context::class]?.invoke()
                    ?: throw DependencyNotFoundException(missingDependencyMessage(Context::class.java))
                container.instances.add(instance)
            }
            instance as? Context
                ?: throw DependencyNotFoundException(missingDependencyMessage(Context::class.java))
        }
    }
}
