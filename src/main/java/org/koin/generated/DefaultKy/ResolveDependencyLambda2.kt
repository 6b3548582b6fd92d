/*
 * Looks up UiRamStorage and returns it wrapped in UiRamStorageHolder3. Both attempts search in the
 * same order. First they look for an existing instance. Otherwise they call the factory registered
 * under UiRamStorage::class and store its result in the container's instances, so later lookups
 * reuse it.
 */
package org.koin.generated.DefaultKy

/**
 * Достаёт UiRamStorage из контейнера области, а при ошибке - из контейнера, полученного через upScope.
 */
internal class ResolveDependencyLambda2(private val scope: DiScope) : Function0<UiRamStorageHolder3> {
    override fun invoke(): UiRamStorageHolder3 {
        logThrowable("DI CONTAINER", "Запрошена зависимость с добавлением в контейнер - ${UiRamStorage::class}")
        // runCatching catches any Throwable from the first attempt, including factory exceptions.
        // Errors raised inside the fallback are not caught and reach the caller.
        val uiRamStorage = runCatching {
            val container = scope.container
            // firstOrNull returns the earliest instance that is a UiRamStorage, so if several
            // match, the first one added is used.
            val instance = container.instances.firstOrNull { it is UiRamStorage }
                ?: ((container.factories[UiRamStorage::class] as Function0<*>?)?.invoke()
                    ?: throw DependencyNotFoundException(DiContainer.notFoundMessage(UiRamStorage::class.simpleName)))
                    .also { container.instances.add(it) }
            instance as? UiRamStorage
                ?: throw DependencyNotFoundException(DiContainer.notFoundMessage(UiRamStorage::class.simpleName))
        }.getOrElse {
            // The fallback container comes from calling upScope with this same scope. Its error
            // messages come from getTypeName rather than DiContainer.notFoundMessage.
            val container = scope.upScope(scope)
            val instance = container.instances.firstOrNull { it is UiRamStorage }
                ?: ((container.factories[UiRamStorage::class] as Function0<*>?)?.invoke()
                    ?: throw DependencyNotFoundException(getTypeName(UiRamStorage::class.java)))
                    .also { container.instances.add(it) }
            instance as? UiRamStorage
                ?: throw DependencyNotFoundException(getTypeName(UiRamStorage::class.java))
        }
        return UiRamStorageHolder3(uiRamStorage)
    }
}
