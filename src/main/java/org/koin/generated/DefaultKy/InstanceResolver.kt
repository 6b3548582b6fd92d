package org.koin.generated.DefaultKy

internal object InstanceResolver : Function0<GeneralRamStorage> {
  override operator fun invoke(): GeneralRamStorage {
    // This always resolves from the root container and never from a caller's scope.
    val designatorScope: DiScope = DiScopeProvider.getRootContainer()
    logThrowable(
      tag = "DI CONTAINER",
      message = "Запрошена зависимость с добавлением в контейнер - ${GeneralRamStorage::class}",
    )
    // Any failed lookup in the root registry falls back to a new scope created from the root
    // container.
    val connectionConfig: GeneralRamStorage = kotlin.runCatching {
        val registry = designatorScope.registry
        registry.findOrCreate<GeneralRamStorage> {
          InstanceRegistry.notFoundMessage(GeneralRamStorage::class.simpleName)
        }
      }.getOrElse {
        val definition = DiScopeFactory.create(designatorScope, designatorScope)
        definition.findOrCreate<GeneralRamStorage> {
          missingDependencyMessage(GeneralRamStorage::class.java)
        }
      }
    return connectionConfig
  }

  /**
   * A cached instance is used first. Otherwise T's factory runs and its result is cached. It
   * throws DependencyNotFoundException when neither exists.
   */
  private inline fun <reified T : Any> InstanceRegistry.findOrCreate(notFoundMessage: () -> String): T {
    val definition = instances.find { it is T } as? T
    if (definition != null) return definition
    val factory = factories[T::class]
    val created = factory?.invoke() ?: throw DependencyNotFoundException(notFoundMessage())
    instances.add(created)
    return created as? T ?: throw DependencyNotFoundException(notFoundMessage())
  }

}
