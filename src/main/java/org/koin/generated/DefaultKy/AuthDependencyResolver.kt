/*
 * Resolves an AuthDependency by looking for a cached instance in the current scope's instance
 * registry, or else by invoking the factory registered for that class and caching its result. Each
 * call logs the request through logThrowable. If anything in that first attempt throws, including
 * its own not-found exception, the same lookup-then-factory steps run again against the registry
 * returned by ScopeFactory.create. A failure in that second attempt is not caught and reaches the
 * caller.
 */
package org.koin.generated.DefaultKy

object AuthDependencyResolver : Function0<AuthDependency> {
    override fun invoke(): AuthDependency {
        val currentScope = DiScopeProvider.scope()
        logThrowable("DI CONTAINER", "Запрошена зависимость с добавлением в контейнер - ${AuthDependency::class}")
        return try {
            val instanceRegistry = DiScope.instanceRegistry(currentScope)
            val instances = InstanceRegistry.instances(instanceRegistry)
            // The first cached object that is an AuthDependency wins; only when there is none is
            // the factory called, and its result is added to the shared instances list so later
            // calls find it there.
            instances.firstOrNull { it is AuthDependency }
                ?: run {
                    val factories = InstanceRegistry.factories(instanceRegistry)
                    (factories[AuthDependency::class] as Function0<*>?)?.invoke()
                        ?.also { instances.add(it) }
                }
                ?.let { it as? AuthDependency }
                ?: throw DependencyNotFoundException(
                    InstanceRegistry.missingMessage(AuthDependency::class.simpleName)
                )
        } catch (e: Throwable) {
            // Fall back to a freshly created scope registry when the current one cannot provide the dependency
            val scopeDiKey = ScopeFactory.create(currentScope, currentScope)
            // The factory result is cached before the type check below, so a result of the wrong
            // type stays in the list even though this call then throws.
            val instances = InstanceRegistry.instances(scopeDiKey)
            val dependencyScope = instances.firstOrNull { it is AuthDependency }
                ?: run {
                    val factories = InstanceRegistry.factories(scopeDiKey)
                    (factories[AuthDependency::class] as Function0<*>?)?.invoke()
                        ?.also { instances.add(it) }
                }
                ?: throw DependencyNotFoundException(
                    ClassNameResolver.resolve(AuthDependency::class.java)
                )
            dependencyScope as? AuthDependency
                ?: throw DependencyNotFoundException(ClassNameResolver.resolve(AuthDependency::class.java))
        }
    }
}
