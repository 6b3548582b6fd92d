/*
 * Supplies an OkConnectorWrapper around a NetworkClientHolder taken from the container's registry.
 * When no holder exists yet, it creates one through a registered factory and caches it. If that
 * lookup throws anything, it retries against a registry built by ScopeFactory.create for this
 * container.
 */
package org.koin.generated.DefaultKy

class ContainerDependencyResolver2(val containerRef: DiScope) : () -> OkConnectorWrapper {
    override fun invoke(): OkConnectorWrapper {
        logThrowable("DI CONTAINER", "Запрошена зависимость с добавлением в контейнер - ${NetworkClientHolder::class}")
        // Any Throwable triggers the fallback, including one thrown by the factory itself.
        val holder = try {
            resolveHolder(containerRef.registry) {
                DependencyNotFoundException(InstanceRegistry.notFoundMessage(NetworkClientHolder::class.simpleName))
            }
        } catch (e: Throwable) {
            // Falls back to a registry created for this container
            resolveHolder(
                ScopeFactory.create(
                    parentRef = containerRef,
                    scopeRef = containerRef,
                )
            ) {
                DependencyNotFoundException(ClassNameResolver.nameOf(NetworkClientHolder::class.java))
            }
        }
        return OkConnectorWrapper(holder)
    }

    private fun resolveHolder(
        resolutionContext: InstanceRegistry,
        notFound: () -> DependencyNotFoundException
    ): NetworkClientHolder {
        var instance: Any? = resolutionContext.instances
            .filterIsInstance<NetworkClientHolder>()
            .firstOrNull()

        if (instance == null) {
            val creationBlock = resolutionContext.factories[NetworkClientHolder::class]
            instance = creationBlock?.invoke() ?: throw notFound()
            // Storing the new instance lets later calls find it in instances and skip the factory.
            resolutionContext.instances.add(instance)
        }

        // A factory result that is not a NetworkClientHolder also ends in notFound.
        return instance as? NetworkClientHolder ?: throw notFound()
    }
}
