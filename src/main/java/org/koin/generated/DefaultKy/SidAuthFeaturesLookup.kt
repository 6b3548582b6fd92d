/*
 * Looks up SidAuthFeatures in a DI registry and returns it inside a SidAuthFeaturesHolder3. After
 * logging the requested class, it first searches the module's registry, reusing a cached instance
 * or running the registered factory and caching its output. Any exception from that first pass
 * triggers a second, uncaught pass over a child registry made by DiScopeFactory.createChild.
 */
package org.koin.generated.DefaultKy

class SidAuthFeaturesLookup(val module: DiScope) : () -> SidAuthFeaturesHolder3 {
  override operator fun invoke(): SidAuthFeaturesHolder3 {
    logThrowable("DI CONTAINER", "Запрошена зависимость с добавлением в контейнер - ${SidAuthFeatures::class}")
    // Exceptions here, whether from a missing factory, a null result or a failing factory, are
    // discarded; only the child-registry pass reports an error.
    val sidAuthFeaturesResult = runCatching {
      val registry = DiScope.registryOf(module)
      val hit = registry.instancesOf().firstOrNull { it is SidAuthFeatures }
      if (hit == null) {
        val factory = registry.factoriesOf()[SidAuthFeatures::class]
        val result = factory?.invoke()
        if (result == null) throw DependencyNotFoundException(DependencyRegistry.notFoundMessage(SidAuthFeatures::class.simpleName)) else {
          registry.instancesOf().add(result)
          (result as? SidAuthFeatures) ?: throw DependencyNotFoundException(DependencyRegistry.notFoundMessage(SidAuthFeatures::class.simpleName))
        }
      } else hit as? SidAuthFeatures ?: throw DependencyNotFoundException(DependencyRegistry.notFoundMessage(SidAuthFeatures::class.simpleName))
    }
    // Falls back to a child registry when the dependency is missing in the module itself
    val sidAuthFeatures = if (sidAuthFeaturesResult.isSuccess) sidAuthFeaturesResult.getOrThrow() else run {
      val registry = DiScopeFactory.createChild(module, module)
      val hit = registry.instancesOf().firstOrNull { it is SidAuthFeatures }
      if (hit == null) {
        val factory = registry.factoriesOf()[SidAuthFeatures::class]
        val result = factory?.invoke()
        // A missing factory or null result here throws to the caller, with a message from
        // ClassNameResolver rather than notFoundMessage.
        if (result == null) throw DependencyNotFoundException(ClassNameResolver.resolve(SidAuthFeatures::class.java)) else {
          registry.instancesOf().add(result)
          (result as? SidAuthFeatures) ?: throw DependencyNotFoundException(ClassNameResolver.resolve(SidAuthFeatures::class.java))
        }
      } else hit as? SidAuthFeatures ?: throw DependencyNotFoundException(ClassNameResolver.resolve(SidAuthFeatures::class.java))
    }
    return SidAuthFeaturesHolder3(sidAuthFeatures)
  }
}
