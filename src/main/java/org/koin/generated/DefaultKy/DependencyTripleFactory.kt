/*
 * Builds a WebViewAuthViewModel by resolving an AuthTokenStore, a UiRamStorage and an
 * AppTokenSessionManager, in that order, from the dependency scope. Each lookup logs the requested
 * type. It then reuses a matching cached instance from the scope's registry, or creates one with
 * the registered factory and caches it. Any failure in that attempt reruns the same lookup against
 * resolveRegistry(scope, scope). A failure there propagates out of invoke, so no view model is
 * built.
 */
package org.koin.generated.DefaultKy

internal class DependencyTripleFactory(
	private val scope: DependencyScope
) : Function0<WebViewAuthViewModel> {
	/**
	 * invoke keeps no state of its own, so every call looks all three dependencies up again and
	 * builds a new view model. Dependencies resolved before a later failure stay cached in their
	 * registry.
	 */
	override fun invoke(): WebViewAuthViewModel {
		logger("DI CONTAINER", "Запрошена зависимость с добавлением в контейнер - " + AuthTokenStore::class)
		val first = runCatching<AuthTokenStore> {
			// Reuse a cached instance, otherwise create one from the registered factory and cache it
			val registry = this.scope.registry
			// The is test also matches subclasses, so any cached object that is an AuthTokenStore
			// is reused before the factory keyed by the exact class is consulted.
			val instance = registry.instances.firstOrNull { it is AuthTokenStore }
				?: (registry.factories[AuthTokenStore::class]?.invoke()
					?: throw DependencyNotFoundException(DependencyRegistry.notFoundMessage(AuthTokenStore::class.simpleName)))
					.also { registry.instances.add(it) }
			// This cast is what checks a factory's result; a cached match found by the is test
			// always passes it.
			instance as? AuthTokenStore
				?: throw DependencyNotFoundException(DependencyRegistry.notFoundMessage(AuthTokenStore::class.simpleName))
		}.getOrElse { throwable ->
			// Fall back to the resolved registry when the scope's own lookup fails
			val registry = resolveRegistry(this.scope, this.scope)
			// The first attempt's throwable is discarded, and missing types here are reported with
			// RegistryScanner.typeLabel instead of notFoundMessage.
			val instance = registry.instances.firstOrNull { it is AuthTokenStore }
				?: (registry.factories[AuthTokenStore::class]?.invoke()
					?: throw DependencyNotFoundException(RegistryScanner.typeLabel(AuthTokenStore::class.java)))
					.also { registry.instances.add(it) }
			instance as? AuthTokenStore
				?: throw DependencyNotFoundException(RegistryScanner.typeLabel(AuthTokenStore::class.java))
		}
		logger("DI CONTAINER", "Запрошена зависимость с добавлением в контейнер - " + UiRamStorage::class)
		// Same two-step lookup as above; if both attempts fail, the AuthTokenStore already
		// resolved stays cached.
		val second = runCatching<UiRamStorage> {
			val registry = this.scope.registry
			val instance = registry.instances.firstOrNull { it is UiRamStorage }
				?: (registry.factories[UiRamStorage::class]?.invoke()
					?: throw DependencyNotFoundException(DependencyRegistry.notFoundMessage(UiRamStorage::class.simpleName)))
					.also { registry.instances.add(it) }
			instance as? UiRamStorage
				?: throw DependencyNotFoundException(DependencyRegistry.notFoundMessage(UiRamStorage::class.simpleName))
		}.getOrElse { throwable ->
			val registry = resolveRegistry(this.scope, this.scope)
			val instance = registry.instances.firstOrNull { it is UiRamStorage }
				?: (registry.factories[UiRamStorage::class]?.invoke()
					?: throw DependencyNotFoundException(RegistryScanner.typeLabel(UiRamStorage::class.java)))
					.also { registry.instances.add(it) }
			instance as? UiRamStorage
				?: throw DependencyNotFoundException(RegistryScanner.typeLabel(UiRamStorage::class.java))
		}
		logger("DI CONTAINER", "Запрошена зависимость с добавлением в контейнер - " + AppTokenSessionManager::class)
		// Same two-step lookup; it runs only after both earlier dependencies resolved.
		val third = runCatching<AppTokenSessionManager> {
			val registry = this.scope.registry
			val instance = registry.instances.firstOrNull { it is AppTokenSessionManager }
				?: (registry.factories[AppTokenSessionManager::class]?.invoke()
					?: throw DependencyNotFoundException(DependencyRegistry.notFoundMessage(AppTokenSessionManager::class.simpleName)))
					.also { registry.instances.add(it) }
			instance as? AppTokenSessionManager
				?: throw DependencyNotFoundException(DependencyRegistry.notFoundMessage(AppTokenSessionManager::class.simpleName))
		}.getOrElse { throwable ->
			val registry = resolveRegistry(this.scope, this.scope)
			val instance = registry.instances.firstOrNull { it is AppTokenSessionManager }
				?: (registry.factories[AppTokenSessionManager::class]?.invoke()
					?: throw DependencyNotFoundException(RegistryScanner.typeLabel(AppTokenSessionManager::class.java)))
					.also { registry.instances.add(it) }
			instance as? AppTokenSessionManager
				?: throw DependencyNotFoundException(RegistryScanner.typeLabel(AppTokenSessionManager::class.java))
		}
		// Arguments are passed by name, so each resolved object reaches its matching parameter.
		return WebViewAuthViewModel(
			ramStorage = first,
			uiRamStorage = second,
			appTokenInteractor = third)
	}
}
