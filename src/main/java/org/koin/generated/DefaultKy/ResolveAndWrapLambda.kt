/*
 * Resolves a UiRamStorage from the DI scope and wraps it in UiRamStorageHolder2. The lookup runs
 * in two passes: the scope's own registry first, then a registry from DiScopeFactory.create if
 * anything in the first pass throws. In each pass an already cached instance wins; otherwise the
 * factory registered under the class runs and its result is cached in that registry.
 */
package org.koin.generated.DefaultKy

internal class ResolveAndWrapLambda(
  private val scope: DiScope,
) : Function0<UiRamStorageHolder2> {
  override fun invoke(): UiRamStorageHolder2 {
              val message = "Запрошена зависимость с добавлением в контейнер - " + UiRamStorage::class
              logExternal("DI CONTAINER", message)
              // Resolve from the scope's own registry, creating and caching the instance if needed
              val result = runCatching {
                  val registry = DiScope.registryOf(scope)

                  val existing = InstanceRegistry.instancesOf(registry)
                      .firstOrNull { it is UiRamStorage }

                  (existing ?: run {
                      val factory = InstanceRegistry.factoriesOf(registry)[UiRamStorage::class]
                              as Function0<*>?

                      val created = factory?.invoke()
                          ?: throw DependencyNotFoundException(
                              InstanceRegistry.missingMessage(UiRamStorage::class.simpleName)
                          )

                      // Because of this caching, a second call finds the instance through
                      // firstOrNull instead of running the factory again.
                      InstanceRegistry.instancesOf(registry).add(created)
                      created
                  }) as? UiRamStorage ?: throw DependencyNotFoundException(InstanceRegistry.missingMessage(UiRamStorage::class.simpleName))
              }
              // On failure, retry with a registry created for the scope
              val storage = result.getOrElse {
                  // Failures in this pass are not caught and propagate to the caller.
                  val registry = DiScopeFactory.create(scope, scope)

                  val existing = InstanceRegistry.instancesOf(registry)
                      .firstOrNull { it is UiRamStorage }

                  (existing ?: run {
                      val factory = InstanceRegistry.factoriesOf(registry)[UiRamStorage::class]
                              as Function0<*>?

                      val created = factory?.invoke()
                          ?: throw DependencyNotFoundException(ClassNameResolver.nameOf(UiRamStorage::class.java))

                      InstanceRegistry.instancesOf(registry).add(created)
                      created
                  }) as? UiRamStorage ?: throw DependencyNotFoundException(ClassNameResolver.nameOf(UiRamStorage::class.java))
              }
              return UiRamStorageHolder2(storage)
          }
}
