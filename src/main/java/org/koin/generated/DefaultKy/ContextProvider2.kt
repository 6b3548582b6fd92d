/*
 * Supplies a Context wrapped in ContextHolder, looking it up in the owner's registry and, if that
 * throws, in a new scope created from the owner.
 */
package org.koin.generated.DefaultKy

import android.content.Context

public class ContextProvider2(
  public val owner: DependencyScope,
) : () -> ContextHolder {
  public override operator fun `invoke`(): ContextHolder {
    logger("DI CONTAINER", """Запрошена зависимость с добавлением в контейнер - ${Context::class}""")
    // Any exception from the first lookup falls back to the new scope, which reports a missing
    // Context with a different message.
    return runCatching {
              resolveContext(DependencyScope.getRegistry(owner)) {
                InstanceRegistry.missingDependencyMessage(Context::class.simpleName)
              }
            }.getOrElse {
              resolveContext(ScopeFactory.create(owner, owner)) { ErrorMessages.forClass(Context::class.java) }
            }.let(::ContextHolder)
  }

  // Finds a cached Context in the registry, or creates one with the registered factory and caches it.
  private fun resolveContext(registry: InstanceRegistry, missingMessage: () -> String): Context {
    val instances = InstanceRegistry.getInstances(registry)
    var existing = instances.firstOrNull { it is Context }
    if (existing == null) {
      val factory = InstanceRegistry.getFactories(registry)[Context::class] as (() -> Any?)?
      existing = factory?.invoke()
      if (existing == null) throw DependencyNotFoundException(missingMessage())
      // Storing the created instance lets later lookups on the same registry reuse it rather than
      // call the factory again.
      instances.add(existing)
    }
    return existing as? Context ?: throw DependencyNotFoundException(missingMessage())
  }
}
