/*
 * Resolves a CoroutineScopes, an ElkRepository and a UiRamStorage from the given scope and packs
 * them into a new DependencyBundle on every invoke. Each lookup goes through resolveDependency,
 * which reuses an instance cached in the scope's container or builds and caches one from its
 * factory.
 */
package org.koin.generated.DefaultKy

internal class DependencyResolver3(
    val scope: DiScope
) : () -> DependencyBundle {
    override fun invoke(): DependencyBundle {
        val coroutineScopes = scope.resolveDependency<CoroutineScopes>()
        val elkRepository = scope.resolveDependency<ElkRepository>()
        val uiRamStorage = scope.resolveDependency<UiRamStorage>()

        return DependencyBundle(
            elkRepository = elkRepository,
            coroutineScopes = coroutineScopes,
            uiRamStorage = uiRamStorage
        )
    }
}

// Takes T from the scope's container, creating and caching it through its factory when absent;
// if that fails, the same lookup is repeated in the fallback container.
private inline fun <reified T : Any> DiScope.resolveDependency(): T {
    logThrowable(tag = "DI CONTAINER", message = "Запрошена зависимость с добавлением в контейнер - " + T::class)
    return runCatching {
        val container = container
        // Matching uses `is T`, so the first cached instance of T or any subtype of T is returned.
        var instance: Any? = container.instances.firstOrNull { it is T }
        if (instance == null) {
            instance = container.factories[T::class]?.invoke()
                ?: throw DependencyNotFoundException(DiContainer.notFoundMessage(T::class.simpleName))
            container.instances.add(instance)
        }
        instance as? T ?: throw DependencyNotFoundException(DiContainer.notFoundMessage(T::class.simpleName))
    }.getOrElse {
        // Any failure above lands here, including a factory that throws or returns a non-T; errors
        // raised in this fallback path reach the caller.
        val fallback = fallbackContainer(this, this)
        var instance: Any? = fallback.instances.firstOrNull { it is T }
        if (instance == null) {
            instance = fallback.factories[T::class]?.invoke()
                ?: throw DependencyNotFoundException(dependencyNotFoundMessage(T::class.java))
            fallback.instances.add(instance)
        }
        instance as? T ?: throw DependencyNotFoundException(dependencyNotFoundMessage(T::class.java))
    }
}
