/*
 * Resolves the single `AuthTokenStore`, first from the root scope's registry and then, if that
 * attempt throws, from the registry given by `ScopeRegistryProvider`. In each registry, an
 * existing instance is returned if present. Otherwise the registered factory runs and its result
 * is stored in the instance list for reuse. Failures of the fallback attempt propagate to the
 * caller as `DependencyNotFoundException` or the factory's own exception.
 */
package org.koin.generated.DefaultKy

object SidSecondaryServiceResolver : Function0<AuthTokenStore> {
  override fun invoke(): AuthTokenStore {
    val scope = DiScopeProvider.rootScope()
    val message = "Запрошена зависимость с добавлением в контейнер - ${AuthTokenStore::class}"
    logThrowable("DI CONTAINER", message)
    val diAdd = runCatching {
      val registry = scope.registryOf()
      val declaredInstance = registry.instancesOf()
        .mapNotNull { it as? AuthTokenStore }
        .firstOrNull()
        ?: run {
          val factory = registry.factoriesOf()[AuthTokenStore::class] as Function0<*>?
          val created = factory?.invoke()
          if (factory != null && created != null) {
            // Adding the created object means the next call finds it in `instancesOf()` and does
            // not invoke the factory again.
            registry.instancesOf().add(created)
            created
          } else {
            throw DependencyNotFoundException(missingMessage(AuthTokenStore::class.simpleName))
          }
        }
      declaredInstance as? AuthTokenStore ?: throw DependencyNotFoundException(missingMessage(AuthTokenStore::class.simpleName))
    }
    // A failure of any kind in the first attempt, including a throwing factory, switches to the
    // second registry.
    if (diAdd.isFailure) {
      val customRegistry = ScopeRegistryProvider.resolveRegistry(scope, scope)
      val implementation = customRegistry.instancesOf()
        .mapNotNull { it as? AuthTokenStore }
        .firstOrNull()
        ?: run {
          val factory = customRegistry.factoriesOf()[AuthTokenStore::class] as Function0<*>?
          val created = factory?.invoke()
          if (factory != null && created != null) {
            customRegistry.instancesOf().add(created)
            created
          } else {
            throw DependencyNotFoundException(ClassNameResolver.resolve(AuthTokenStore::class.java))
          }
        }
      return implementation as? AuthTokenStore ?: throw DependencyNotFoundException(ClassNameResolver.resolve(AuthTokenStore::class.java))
    }
    return diAdd.getOrThrow()
  }
}
