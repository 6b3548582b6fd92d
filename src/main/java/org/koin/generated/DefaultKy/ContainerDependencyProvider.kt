/*
 * Builds a NetworkRepository around an INetworkClient taken from the given DependencyContainer, as
 * a no-argument function. Any exception during the lookup in the container's own scope sends the
 * same lookup to the scope from fallbackScope.
 */
package org.koin.generated.DefaultKy

class ContainerDependencyProvider(private val container: DependencyContainer) : () -> NetworkRepository {
    override operator fun invoke(): NetworkRepository {
        SdkLogger.debug(
            "DI CONTAINER",
            "Запрошена зависимость с добавлением в контейнер - " + INetworkClient::class
        )
        val client = runCatching {
            val scope = container.scope
            // Takes the first stored INetworkClient. When there is none, the factory's result is
            // added to instances, so the next call reuses it instead of building a new one.
            val instance = scope.instances.firstOrNull { it is INetworkClient }
                ?: (scope.factories[INetworkClient::class]?.invoke()
                    ?: throw DependencyNotFoundException(
                        DependencyScope.notFoundMessage(INetworkClient::class.simpleName)
                    )).also { scope.instances.add(it) }
            instance as? INetworkClient
                ?: throw DependencyNotFoundException(
                    DependencyScope.notFoundMessage(INetworkClient::class.simpleName)
                )
        }.getOrElse {
            // При ошибке повторяем поиск в области, созданной из контейнера
            val scope = fallbackScope(container, container)
            // A miss in this scope is not caught, so DependencyNotFoundException propagates out of
            // invoke.
            val instance = scope.instances.firstOrNull { it is INetworkClient }
                ?: (scope.factories[INetworkClient::class]?.invoke()
                    ?: throw DependencyNotFoundException(
                        missingDependencyMessage(INetworkClient::class.java)
                    )).also { scope.instances.add(it) }
            instance as? INetworkClient
                ?: throw DependencyNotFoundException(missingDependencyMessage(INetworkClient::class.java))
        }
        return NetworkRepository(client = client)
    }
}
