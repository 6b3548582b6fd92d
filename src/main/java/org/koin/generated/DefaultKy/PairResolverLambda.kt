/*
 * Builds a DependencyPair from a SmsConsentHelper and a ConsentRepository resolved against the
 * captured DiScope. Each dependency goes through the same two-stage lookup: first the stored
 * instances of the scope's registry, then its factory, keeping whatever the factory builds. If
 * that stage throws, the lookup switches to a registry from ScopeFactory.createRegistry. The
 * helper is resolved before the repository, so if no helper can be found anywhere, the exception
 * escapes and the repository lookup never runs.
 */
package org.koin.generated.DefaultKy

public class PairResolverLambda(
  private val scope: DiScope,
) : () -> DependencyPair {
  override fun invoke(): DependencyPair {
    logThrowable("DI CONTAINER", "Запрошена зависимость с добавлением в контейнер - ${SmsConsentHelper::class}", null, 12)
    // runCatching also captures exceptions thrown by the factory, so a failing factory leads to
    // the fallback rather than propagating.
    val localInstance = runCatching {
      val registry = DiScope.registryOf(scope)
      val existingInstances = InstanceRegistry.instances(registry)
      var instance = existingInstances.firstOrNull { it is SmsConsentHelper }
      if (instance == null) {
        val factories = InstanceRegistry.factories(registry)
        val factory = factories[SmsConsentHelper::class] as (() -> Any?)?
        instance = factory?.let { it() }
        if (instance != null) {
          existingInstances.add(instance)
        } else {
          throw DependencyNotFoundException(InstanceRegistry.missingDependencyMessage(SmsConsentHelper::class.simpleName))
        }
      }
      // as? turns a factory result of the wrong type into DependencyNotFoundException, which also
      // sends resolution to the fallback.
      instance as? SmsConsentHelper ?: throw DependencyNotFoundException(InstanceRegistry.missingDependencyMessage(SmsConsentHelper::class.simpleName))
    }
    // Falls back to a newly created registry when the scope cannot provide the dependency.
    val smsConsentHelper: SmsConsentHelper = if (localInstance.isFailure) {
      // A new registry is created on each fallback; the repository fallback below calls
      // createRegistry again instead of reusing this one.
      val registry2 = ScopeFactory.createRegistry(scope, scope)
      val existingInstances = InstanceRegistry.instances(registry2)
      var instance2 = existingInstances.firstOrNull { it is SmsConsentHelper }
      if (instance2 == null) {
        val factories = InstanceRegistry.factories(registry2)
        val factory = factories[SmsConsentHelper::class] as (() -> Any?)?
        instance2 = factory?.let { it() }
        if (instance2 != null) {
          existingInstances.add(instance2)
        } else {
          throw DependencyNotFoundException(ClassNameResolver.resolve(SmsConsentHelper::class.java))
        }
      }
      instance2 as? SmsConsentHelper ?: throw DependencyNotFoundException(ClassNameResolver.resolve(SmsConsentHelper::class.java))
    } else {
      localInstance.getOrThrow()
    }
    // Resolved independently of the helper. For example, if the scope has no SmsConsentHelper
    // factory but does hold a stored ConsentRepository, the helper comes from the fallback
    // registry and the repository from the scope's instance list.
    logThrowable("DI CONTAINER", "Запрошена зависимость с добавлением в контейнер - ${ConsentRepository::class}", null, 12)
    val localInstance2 = runCatching {
      val registry3 = DiScope.registryOf(scope)
      val existingInstances2 = InstanceRegistry.instances(registry3)
      var instance3 = existingInstances2.firstOrNull { it is ConsentRepository }
      if (instance3 == null) {
        val factories2 = InstanceRegistry.factories(registry3)
        val factory2 = factories2[ConsentRepository::class] as (() -> Any?)?
        instance3 = factory2?.let { it() }
        if (instance3 != null) {
          existingInstances2.add(instance3)
        } else {
          throw DependencyNotFoundException(InstanceRegistry.missingDependencyMessage(ConsentRepository::class.simpleName))
        }
      }
      instance3 as? ConsentRepository ?: throw DependencyNotFoundException(InstanceRegistry.missingDependencyMessage(ConsentRepository::class.simpleName))
    }
    val repository: ConsentRepository = if (localInstance2.isFailure) {
      val registry4 = ScopeFactory.createRegistry(scope, scope)
      val existingInstances2 = InstanceRegistry.instances(registry4)
      var instance4 = existingInstances2.firstOrNull { it is ConsentRepository }
      if (instance4 == null) {
        val factories2 = InstanceRegistry.factories(registry4)
        val factory2 = factories2[ConsentRepository::class] as (() -> Any?)?
        instance4 = factory2?.let { it() }
        if (instance4 != null) {
          existingInstances2.add(instance4)
        } else {
          throw DependencyNotFoundException(ClassNameResolver.resolve(ConsentRepository::class.java))
        }
      }
      instance4 as? ConsentRepository ?: throw DependencyNotFoundException(ClassNameResolver.resolve(ConsentRepository::class.java))
    } else {
      localInstance2.getOrThrow()
    }
    // The order is positional: helper first, repository second.
    return DependencyPair(smsConsentHelper, repository)
  }
}
