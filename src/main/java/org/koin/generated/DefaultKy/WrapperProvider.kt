/*
 * Resolves an OkConnectorWrapper from the given container and returns it in a new ProvidedWrapper
 * on every call. The lookup first tries the container's registry, and if that throws, it retries
 * in a scope that DiScopeFactory builds from the container. In either registry an existing
 * instance is reused; otherwise its registered factory makes one and caches it.
 */
package org.koin.generated.DefaultKy

internal class WrapperProvider(
  private val container: DiScope,
) : Function0<ProvidedWrapper> {

  override operator fun invoke(): ProvidedWrapper {
    val designatorContainer: DiScope = container
    logThrowable(
      tag = "DI CONTAINER",
      message = "Запрошена зависимость с добавлением в контейнер - ${OkConnectorWrapper::class}",
    )
    // runCatching also catches the DependencyNotFoundException thrown by findOrCreate, so a type
    // missing from the first registry leads to the fallback lookup rather than an error.
    val okConnectorWrapper: OkConnectorWrapper = kotlin.runCatching {
        val registry = designatorContainer.registry
        registry.findOrCreate<OkConnectorWrapper> {
          InstanceRegistry.notFoundMessage(OkConnectorWrapper::class.simpleName)
        }
      }.getOrElse {
        val registry = DiScopeFactory.create(designatorContainer, designatorContainer)
        registry.findOrCreate<OkConnectorWrapper> {
          missingDependencyMessage(OkConnectorWrapper::class.java)
        }
      }
    return ProvidedWrapper(okConnectorWrapper)
  }

  private inline fun <reified T : Any> InstanceRegistry.findOrCreate(notFoundMessage: () -> String): T {
    val definition = instances.find { it is T } as? T
    if (definition != null) return definition
    val factory = factories[T::class]
    val created = factory?.invoke() ?: throw DependencyNotFoundException(notFoundMessage())
    instances.add(created)
    return created as? T ?: throw DependencyNotFoundException(notFoundMessage())
  }

}
