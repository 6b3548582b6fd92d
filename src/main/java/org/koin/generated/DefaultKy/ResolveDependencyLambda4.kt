/*
 * Resolves AuthRamStorage from the root scope on each invocation in two stages: the primary
 * registry first, then a forked registry whose errors propagate to the caller.
 */
package org.koin.generated.DefaultKy

object ResolveDependencyLambda4 : () -> AuthRamStorage {
    override fun invoke(): AuthRamStorage {
        val scope = DiScopeProvider.rootScope()
        logThrowable("DI CONTAINER", "Запрошена зависимость с добавлением в контейнер - ${AuthRamStorage::class}")
        return runCatching {
            val primary = DependencyScope.registryOf(scope)
            val primaryInstances = InstanceRegistry.instancesOf(primary)
            // The search uses isInstance, so a subclass of AuthRamStorage already in the list also
            // matches, and the first such entry is returned.
            var primaryInstance = primaryInstances.firstOrNull { AuthRamStorage::class.java.isInstance(it) }
            if (primaryInstance == null) {
                val primaryFactory = InstanceRegistry.factoriesOf(primary)[AuthRamStorage::class]
                primaryInstance = primaryFactory?.invoke()
                // Example: if there is no held instance and no factory under
                // AuthRamStorage::class, primaryFactory is null and invoke is skipped. This throw
                // then fires, and runCatching routes control to the forked registry.
                if (primaryInstance == null) {
                    throw DependencyNotFoundException(
                        InstanceRegistry.missingMessage(AuthRamStorage::class.simpleName)
                    )
                }
                primaryInstances.add(primaryInstance)
            }
            primaryInstance as? AuthRamStorage
                ?: throw DependencyNotFoundException(
                    InstanceRegistry.missingMessage(AuthRamStorage::class.simpleName)
                )
        }.getOrElse {
            // Primary lookup failed: retry in a forked registry
            val registry = DiScopeFactory.forkRegistry(scope, scope)
            val instances = InstanceRegistry.instancesOf(registry)
            var inst = instances.firstOrNull { AuthRamStorage::class.java.isInstance(it) }
            if (inst == null) {
                val factory = InstanceRegistry.factoriesOf(registry)[AuthRamStorage::class]
                inst = factory?.invoke()
                // In the fallback the not-found message comes from ClassNameResolver instead of
                // InstanceRegistry.missingMessage, and this exception leaves the method.
                if (inst == null) throw DependencyNotFoundException(ClassNameResolver.nameOf(AuthRamStorage::class.java))
                instances.add(inst)
            }
            inst as? AuthRamStorage ?: throw DependencyNotFoundException(ClassNameResolver.nameOf(AuthRamStorage::class.java))
        }
    }
}
