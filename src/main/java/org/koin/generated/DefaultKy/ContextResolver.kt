/*
 * Supplies the Android Context from the root DI scope. It first reuses a cached instance,
 * otherwise it creates one from a registered factory and caches it. If anything in that lookup
 * throws, the same search is repeated against a registry that DiScopeFactory builds for the scope.
 */
package org.koin.generated.DefaultKy

import android.content.Context

internal object ContextResolver : (() -> Context) {
  public override operator fun invoke(): Context {
    val scope: DiScope = ContainerProvider.getRootScope()
    Logger.log("DI CONTAINER", "Запрошена зависимость с добавлением в контейнер - ${Context::class}")
    return kotlin.runCatching {
      val registry: DiRegistry = DiScope.registryOf(scope)
      // A factory result is added to instances, so later calls find it in the cache.
      val instance: Any = registry.instances.firstOrNull { it is Context }
        ?: registry.factories[Context::class]?.invoke()?.also { registry.instances.add(it) }
        ?: throw DefinitionNotFoundException(DiRegistry.missingMessage(Context::class.simpleName))
      // Found objects that are not a Context are rejected with the same not-found error.
      instance as? Context
        ?: throw DefinitionNotFoundException(DiRegistry.missingMessage(Context::class.simpleName))
    }.getOrElse {
      // при ошибке повторяем поиск в реестре, созданном для этого скоупа
      val registry: DiRegistry = DiScopeFactory.create(scope, scope)
      val instance: Any = registry.instances.firstOrNull { it is Context }
        ?: registry.factories[Context::class]?.invoke()?.also { registry.instances.add(it) }
        ?: throw DefinitionNotFoundException(DefinitionMessages.notFound(Context::class.java))
      instance as? Context
        ?: throw DefinitionNotFoundException(DefinitionMessages.notFound(Context::class.java))
    }
  }
}
