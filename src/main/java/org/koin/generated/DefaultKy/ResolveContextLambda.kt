/*
 * Resolves a Context from the root scope on each call. It logs the request, then looks in the
 * scope's registry for a held instance or a registered factory. On any failure it repeats the same
 * lookup in a registry forked from that scope, and only that second failure reaches the caller.
 */
package org.koin.generated.DefaultKy

import android.content.Context

object ResolveContextLambda : () -> Context {
    override fun invoke(): Context {
        val scope = DiScopeProvider.rootScope()
        logThrowable("DI CONTAINER", "Запрошена зависимость с добавлением в контейнер - ${Context::class}")
        // runCatching catches every Throwable, including the not-found errors thrown inside it, so
        // a missing Context here only triggers the fallback below.
        return runCatching {
            val primary = DependencyScope.registryOf(scope)
            val primaryInstances = InstanceRegistry.instancesOf(primary)
            var primaryInstance = primaryInstances.firstOrNull { Context::class.java.isInstance(it) }
            if (primaryInstance == null) {
                val primaryFactory = InstanceRegistry.factoriesOf(primary)[Context::class]
                primaryInstance = primaryFactory?.invoke()
                if (primaryInstance == null) {
                    throw DependencyNotFoundException(
                        InstanceRegistry.missingMessage(Context::class.simpleName)
                    )
                }
                // Storing the factory-made instance lets the isInstance scan above return it on a
                // later search of this list.
                primaryInstances.add(primaryInstance)
            }
            // Factories are looked up by key alone, so their result is type-checked here; entries
            // found by firstOrNull have already passed isInstance.
            primaryInstance as? Context
                ?: throw DependencyNotFoundException(
                    InstanceRegistry.missingMessage(Context::class.simpleName)
                )
        }.getOrElse {
            // Primary lookup failed: retry in a forked registry
            val registry = DiScopeFactory.forkRegistry(scope, scope)
            val instances = InstanceRegistry.instancesOf(registry)
            var inst = instances.firstOrNull { Context::class.java.isInstance(it) }
            if (inst == null) {
                val factory = InstanceRegistry.factoriesOf(registry)[Context::class]
                inst = factory?.invoke()
                if (inst == null) throw DependencyNotFoundException(ClassNameResolver.nameOf(Context::class.java))
                instances.add(inst)
            }
            inst as? Context ?: throw DependencyNotFoundException(ClassNameResolver.nameOf(Context::class.java))
        }
    }
}
