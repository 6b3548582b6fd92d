/*
 * Resolves a Context the same way as the other generated factories and wraps it in a
 * ContextHolder. The scope's registry is tried first. Any failure there, including a throwing
 * factory or a missing registration, reruns the whole lookup against resolveRegistry(scope,
 * scope). A Context created by a factory is added to that registry's instances, so later requests
 * get the same object.
 */
package org.koin.generated.DefaultKy

import android.content.Context

class ContextResolver2(
	private val scope: DependencyScope
) : Function0<ContextHolder> {
	override fun invoke(): ContextHolder {
		logger("DI CONTAINER", "Запрошена зависимость с добавлением в контейнер - " + Context::class)
		val first = runCatching<Context> {
			// Reuse a cached instance, otherwise create one from the registered factory and cache it
			val registry = this.scope.registry
			// The first cached object that is a Context wins, so any Context subclass cached
			// earlier is returned instead of calling the factory.
			val instance = registry.instances.firstOrNull { it is Context }
				?: (registry.factories[Context::class]?.invoke()
					?: throw DependencyNotFoundException(DependencyRegistry.notFoundMessage(Context::class.simpleName)))
					.also { registry.instances.add(it) }
			instance as? Context
				?: throw DependencyNotFoundException(DependencyRegistry.notFoundMessage(Context::class.simpleName))
		}.getOrElse { throwable ->
			// Fall back to the resolved registry when the scope's own lookup fails
			val registry = resolveRegistry(this.scope, this.scope)
			// If this fallback also fails, the exception leaves invoke and no ContextHolder is
			// created.
			val instance = registry.instances.firstOrNull { it is Context }
				?: (registry.factories[Context::class]?.invoke()
					?: throw DependencyNotFoundException(RegistryScanner.typeLabel(Context::class.java)))
					.also { registry.instances.add(it) }
			instance as? Context
				?: throw DependencyNotFoundException(RegistryScanner.typeLabel(Context::class.java))
		}
		return ContextHolder(
			context = first)
	}
}
