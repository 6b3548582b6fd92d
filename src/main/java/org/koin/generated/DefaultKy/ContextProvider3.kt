/*
 * Supplies an Android Context from the container returned by globalContainer(), as a singleton
 * no-argument function. A Context already stored in the container's scope is reused. Otherwise the
 * factory registered under Context::class runs and its result is stored. Any throw during that
 * attempt repeats the lookup on the scope from fallbackScope, where a miss throws
 * DependencyNotFoundException to the caller.
 */
package org.koin.generated.DefaultKy

import android.content.Context

object ContextProvider3 : () -> Context {
    override operator fun invoke(): Context {
        // The container is fetched on every call, so each lookup uses whatever globalContainer()
        // returns at that moment.
        val diContainer = globalContainer()
        SdkLogger.debug(
            "DI CONTAINER",
            "Запрошена зависимость с добавлением в контейнер - " + Context::class
        )
        return runCatching {
            val scope = diContainer.scope
            val instance = scope.instances.firstOrNull { it is Context }
                ?: (scope.factories[Context::class]?.invoke()
                    ?: throw DependencyNotFoundException(
                        DependencyScope.notFoundMessage(Context::class.simpleName)
                    )).also { scope.instances.add(it) }
            instance as? Context
                ?: throw DependencyNotFoundException(
                    DependencyScope.notFoundMessage(Context::class.simpleName)
                )
        }.getOrElse {
            // При ошибке повторяем поиск в области, созданной из контейнера
            val scope = fallbackScope(diContainer, diContainer)
            val instance = scope.instances.firstOrNull { it is Context }
                ?: (scope.factories[Context::class]?.invoke()
                    ?: throw DependencyNotFoundException(
                        missingDependencyMessage(Context::class.java)
                    )).also { scope.instances.add(it) }
            instance as? Context
                ?: throw DependencyNotFoundException(missingDependencyMessage(Context::class.java))
        }
    }
}
