/*
 * Resolves UiRamStorage and wraps it in a UiStorageHolder, trying the current container first and
 * then the one from getOrCreateScope. In each container, a stored instance is reused; otherwise
 * the registered factory builds one and stores it, so later calls get the same object.
 */
package org.koin.generated.DefaultKy

class DependencyResolveLambda(
    val scope: DependencyScope
) : () -> UiStorageHolder {
    override fun invoke(): UiStorageHolder {
        logThrowable("DI CONTAINER", "Запрошена зависимость с добавлением в контейнер - ${UiRamStorage::class}")

        // Any throw here, including a missing factory or a failing factory, falls through to the
        // retry below.
        val resolved = runCatching {
            val container = scope.container
            var instance = container.instances.firstOrNull { it is UiRamStorage }
            if (instance == null) {
                instance = container.factories[UiRamStorage::class]?.invoke()
                    ?: throw DependencyNotFoundException(
                        DependencyContainer.notFoundMessage(UiRamStorage::class.simpleName)
                    )
                container.instances.add(instance)
            }
            // A factory result that is not a UiRamStorage is rejected here, though it has already
            // been added to instances.
            instance as? UiRamStorage
                ?: throw DependencyNotFoundException(
                    DependencyContainer.notFoundMessage(UiRamStorage::class.simpleName)
                )
        }.getOrElse {
            // Not resolvable from the current container: retry in the container obtained for the scope
            val container = scope.getOrCreateScope(scope)
            var instance = container.instances.firstOrNull { it is UiRamStorage }
            if (instance == null) {
                instance = container.factories[UiRamStorage::class]?.invoke()
                    ?: throw DependencyNotFoundException(dependencyErrorMessage(UiRamStorage::class.java))
                container.instances.add(instance)
            }
            instance as? UiRamStorage
                ?: throw DependencyNotFoundException(dependencyErrorMessage(UiRamStorage::class.java))
        }
        return UiStorageHolder(resolved)
    }
}
