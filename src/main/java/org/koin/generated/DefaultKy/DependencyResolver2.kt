/*
 * Builds an ElkSessionController from a storage, a coroutine-scope holder and a repository, each
 * resolved through the scope's container first and the root container second; instances a factory
 * creates are added to the container they came from, so later calls reuse them.
 */
package org.koin.generated.DefaultKy

internal class DependencyResolver2(
    private val scope: DiScope
) : Function0<ElkSessionController> {

    override operator fun invoke(): ElkSessionController {
        // Resolution runs in this order (storage, scopes, repository), so an earlier factory runs
        // before a later one.
        val uiStorage = resolve<UiRamStorage>()
        val scopes = resolve<CoroutineScopes>()
        val repository = resolve<ElkRepository>()
        return ElkSessionController(repository, scopes, uiStorage)
    }

    /**
     * Ищет зависимость в контейнере скоупа, при неудаче — в корневом контейнере.
     * Созданный фабрикой экземпляр добавляется в контейнер.
     */
    private inline fun <reified T : Any> resolve(): T {
        logDebug("DI CONTAINER", "Запрошена зависимость с добавлением в контейнер - ${T::class}")
        // Any exception from the scope lookup, whether a missing factory, a failing factory or a
        // failed cast, is caught and the root container is tried; an exception in the fallback
        // propagates to the caller.
        return runCatching {
            val container = scope.container
            // Any stored instance that is a T matches, including a subtype, while factories are
            // looked up only by the exact class T.
            val instance = container.instances.firstOrNull { it is T }
                ?: (container.factories[T::class]?.invoke()
                    ?: throw DependencyNotFoundException(DiContainer.notFoundMessage(T::class.simpleName)))
                    .also { container.instances.add(it) }
            instance as? T
                ?: throw DependencyNotFoundException(DiContainer.notFoundMessage(T::class.simpleName))
        }.getOrElse {
            // The fallback repeats the same lookup in the container returned by rootContainer, but
            // builds its error message from the Java class.
            val container = rootContainer(scope, scope)
            val instance = container.instances.firstOrNull { it is T }
                ?: (container.factories[T::class]?.invoke()
                    ?: throw DependencyNotFoundException(missingDependencyMessage(T::class.java)))
                    .also { container.instances.add(it) }
            instance as? T
                ?: throw DependencyNotFoundException(missingDependencyMessage(T::class.java))
        }
    }
}
