/*
 * Returns the single `AppTokenSessionManager` from the root scope's registry. The first matching
 * instance in `instancesOf()` wins; otherwise the registered factory is invoked, and its result is
 * added to that list so later calls reuse it. If that whole attempt throws, the same lookup runs
 * against the registry given by `ScopeRegistryProvider`. Errors in that second attempt are not
 * caught. The object is a `Function0` so it can be passed wherever a provider lambda is expected.
 */
package org.koin.generated.DefaultKy

object SidPrimaryServiceResolver : Function0<AppTokenSessionManager> {
  override fun invoke(): AppTokenSessionManager {
    val scope = DiScopeProvider.rootScope()
    val message = "Запрошена зависимость с добавлением в контейнер - ${AppTokenSessionManager::class}"
    logThrowable("DI CONTAINER", message)
    // `runCatching` also captures exceptions thrown by the factory itself, not only the not-found
    // case, and any of them triggers the fallback.
    val diAdd = runCatching {
      val registry = scope.registryOf()
      val declaredInstance = registry.instancesOf()
        .mapNotNull { it as? AppTokenSessionManager }
        .firstOrNull()
        ?: run {
          val factory = registry.factoriesOf()[AppTokenSessionManager::class] as Function0<*>?
          val created = factory?.invoke()
          if (factory != null && created != null) {
            // Storing the new instance is what makes this a singleton. Without it, every call
            // would run the factory again.
            registry.instancesOf().add(created)
            created
          } else {
            throw DependencyNotFoundException(missingMessage(AppTokenSessionManager::class.simpleName))
          }
        }
      // The cast cannot fail for an instance found by type. It only guards a factory that returns
      // another type.
      declaredInstance as? AppTokenSessionManager ?: throw DependencyNotFoundException(missingMessage(AppTokenSessionManager::class.simpleName))
    }
    if (diAdd.isFailure) {
      val customRegistry = ScopeRegistryProvider.resolveRegistry(scope, scope)
      val implementation = customRegistry.instancesOf()
        .mapNotNull { it as? AppTokenSessionManager }
        .firstOrNull()
        ?: run {
          val factory = customRegistry.factoriesOf()[AppTokenSessionManager::class] as Function0<*>?
          val created = factory?.invoke()
          if (factory != null && created != null) {
            customRegistry.instancesOf().add(created)
            created
          } else {
            throw DependencyNotFoundException(ClassNameResolver.resolve(AppTokenSessionManager::class.java))
          }
        }
      return implementation as? AppTokenSessionManager ?: throw DependencyNotFoundException(ClassNameResolver.resolve(AppTokenSessionManager::class.java))
    }
    // Only reached on success, so `getOrThrow` just unwraps the value.
    return diAdd.getOrThrow()
  }
}
