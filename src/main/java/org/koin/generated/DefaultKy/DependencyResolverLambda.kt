/*
 * Resolves an AuthAnalyticsTracker for the scope returned by DiScopeProvider.currentScope(),
 * logging the request first. A lookup checks the registry's stored instances, then its factory
 * map, and keeps any newly built instance so later lookups reuse it. If anything in that first
 * attempt throws, including the factory itself, the same lookup runs against a registry from
 * ScopeFactory.createRegistry. Failures there surface as DependencyNotFoundException.
 */
package org.koin.generated.DefaultKy

public class DependencyResolverLambda : () -> AuthAnalyticsTracker {
  public override operator fun invoke(): AuthAnalyticsTracker {
    val diScope = DiScope.defaultScope
    val currentScope = DiScopeProvider.currentScope()
    logThrowable("DI CONTAINER", "Запрошена зависимость с добавлением в контейнер - ${AuthAnalyticsTracker::class}", null, 12)
    val localInstance = runCatching {
      val registry = DiScope.registryOf(currentScope)
      val existingInstances = InstanceRegistry.instances(registry)
      // Matches by type, so a subtype also qualifies, and the first one in list order is returned.
      var instance = existingInstances.firstOrNull { it is AuthAnalyticsTracker }
      if (instance == null) {
        val factories = InstanceRegistry.factories(registry)
        val factory = factories[AuthAnalyticsTracker::class] as (() -> Any?)?
        instance = factory?.let { it() }
        if (instance != null) {
          // The next call finds this instance at the firstOrNull step instead of calling the
          // factory again.
          existingInstances.add(instance)
        } else {
          throw DependencyNotFoundException(InstanceRegistry.missingDependencyMessage(AuthAnalyticsTracker::class.simpleName))
        }
      }
      instance as? AuthAnalyticsTracker ?: throw DependencyNotFoundException(InstanceRegistry.missingDependencyMessage(AuthAnalyticsTracker::class.simpleName))
    }
    // Falls back to a newly created registry when the current scope cannot provide the dependency.
    return if (localInstance.isFailure) {
      val registry2 = ScopeFactory.createRegistry(currentScope, currentScope)
      val existingInstances = InstanceRegistry.instances(registry2)
      var instance2 = existingInstances.firstOrNull { it is AuthAnalyticsTracker }
      if (instance2 == null) {
        val factories = InstanceRegistry.factories(registry2)
        val factory = factories[AuthAnalyticsTracker::class] as (() -> Any?)?
        instance2 = factory?.let { it() }
        if (instance2 != null) {
          existingInstances.add(instance2)
        } else {
          // In the fallback path the failure message comes from ClassNameResolver rather than
          // missingDependencyMessage.
          throw DependencyNotFoundException(ClassNameResolver.resolve(AuthAnalyticsTracker::class.java))
        }
      }
      instance2 as? AuthAnalyticsTracker ?: throw DependencyNotFoundException(ClassNameResolver.resolve(AuthAnalyticsTracker::class.java))
    } else {
      localInstance.getOrThrow()
    }
  }

  public companion object {
    /**
     * Shared instance that holds no scope; the current scope is read again on each invoke.
     */
    public val instance: DependencyResolverLambda = DependencyResolverLambda()
  }
}
