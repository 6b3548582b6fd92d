/*
 * Resolves CoroutineScopes from a DI registry and returns it wrapped in a ScopedStateHolder. Every
 * call logs the requested class, then searches the module's registry: an instance already stored
 * there is reused, otherwise the registered factory runs and its result is cached. If that attempt
 * throws, the same search repeats on a registry from DiScopeFactory.createChild, whose failures
 * reach the caller.
 */
package org.koin.generated.DefaultKy

internal class CoroutineScopesLookup(val module: DiScope) : () -> ScopedStateHolder {
  override operator fun invoke(): ScopedStateHolder {
    logThrowable("DI CONTAINER", "Запрошена зависимость с добавлением в контейнер - ${CoroutineScopes::class}")
    // runCatching absorbs every exception here, factory errors included, so a message built by
    // notFoundMessage never reaches the caller.
    val coroutineScopesResult = runCatching {
      val registry = DiScope.registryOf(module)
      val hit = registry.instancesOf().firstOrNull { it is CoroutineScopes }
      if (hit == null) {
        val factory = registry.factoriesOf()[CoroutineScopes::class]
        val result = factory?.invoke()
        if (result == null) throw DependencyNotFoundException(DependencyRegistry.notFoundMessage(CoroutineScopes::class.simpleName)) else {
          // Caching happens before the type check; later calls then find the stored instance and
          // skip the factory.
          registry.instancesOf().add(result)
          (result as? CoroutineScopes) ?: throw DependencyNotFoundException(DependencyRegistry.notFoundMessage(CoroutineScopes::class.simpleName))
        }
      } else hit as? CoroutineScopes ?: throw DependencyNotFoundException(DependencyRegistry.notFoundMessage(CoroutineScopes::class.simpleName))
    }
    // Falls back to a child registry when the dependency is missing in the module itself
    val coroutineScopes = if (coroutineScopesResult.isSuccess) coroutineScopesResult.getOrThrow() else run {
      val registry = DiScopeFactory.createChild(module, module)
      val hit = registry.instancesOf().firstOrNull { it is CoroutineScopes }
      if (hit == null) {
        val factory = registry.factoriesOf()[CoroutineScopes::class]
        val result = factory?.invoke()
        if (result == null) throw DependencyNotFoundException(ClassNameResolver.resolve(CoroutineScopes::class.java)) else {
          registry.instancesOf().add(result)
          (result as? CoroutineScopes) ?: throw DependencyNotFoundException(ClassNameResolver.resolve(CoroutineScopes::class.java))
        }
      } else hit as? CoroutineScopes ?: throw DependencyNotFoundException(ClassNameResolver.resolve(CoroutineScopes::class.java))
    }
    return ScopedStateHolder(coroutineScopes)
  }
}
