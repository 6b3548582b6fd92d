/*
 * Resolves a CoroutineScopes instance for the current DI scope with the same two-pass lookup: the
 * scope's registry, then a DiScopeFactory-created registry if the first pass throws. A cached
 * instance is reused; otherwise the class's registered factory runs and its result is cached.
 */
package org.koin.generated.DefaultKy

internal object ResolveDependencyLambda : Function0<CoroutineScopes> {
  override fun invoke(): CoroutineScopes {
    // The scope comes from DiScopeProvider at call time rather than from a captured value.
    val scope = DiScopeProvider.current()
    val rootScope = DiScope.root
    val message = "Запрошена зависимость с добавлением в контейнер - " + CoroutineScopes::class
    logExternal("DI CONTAINER", message)
    // Resolve from the scope's own registry, creating and caching the instance if needed
    val result = runCatching {
      val registry = DiScope.registryOf(scope)
      val existing = InstanceRegistry.instancesOf(registry).firstOrNull { it is CoroutineScopes }
      val resolved = existing ?: run {
        val factory = InstanceRegistry.factoriesOf(registry)[CoroutineScopes::class] as Function0<*>?
        val created = factory?.invoke() ?: throw DependencyNotFoundException(InstanceRegistry.missingMessage(CoroutineScopes::class.simpleName))
        InstanceRegistry.instancesOf(registry).add(created)
        created
      }
      resolved as? CoroutineScopes ?: throw DependencyNotFoundException(InstanceRegistry.missingMessage(CoroutineScopes::class.simpleName))
    }
    // On failure, retry with a registry created for the scope
    return result.getOrElse {
      // Any exception in this pass reaches the caller.
      val registry = DiScopeFactory.create(scope, scope)
      val existing = InstanceRegistry.instancesOf(registry).firstOrNull { it is CoroutineScopes }
      val resolved = existing ?: run {
        val factory = InstanceRegistry.factoriesOf(registry)[CoroutineScopes::class] as Function0<*>?
        val created = factory?.invoke() ?: throw DependencyNotFoundException(ClassNameResolver.nameOf(CoroutineScopes::class.java))
        InstanceRegistry.instancesOf(registry).add(created)
        created
      }
      resolved as? CoroutineScopes ?: throw DependencyNotFoundException(ClassNameResolver.nameOf(CoroutineScopes::class.java))
    }
  }
}
