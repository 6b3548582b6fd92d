/*
 * Builds a SidLoginProcessor from five dependencies resolved out of a DiScope. Each one is first
 * looked up in the scope's own registry, where a stored instance is reused, or else a registered
 * factory creates one and stores it. If that lookup throws, the same lookup runs on the registry
 * returned by fallbackRegistry for the scope. A log line is written before each lookup.
 */
package org.koin.generated.DefaultKy

class DependencyResolver(
	val scope: DiScope,
) : Function0<SidLoginProcessor> {

	// Returns the cached instance of T, or creates it from its factory and caches it
	private inline fun <reified T : Any> DependencyRegistry.getOrCreate(notFoundMessage: () -> String): T {
		// Matching uses an is-check, so a stored subtype of T also counts and the first match in
		// insertion order wins. A new instance is stored only when a factory is keyed by exactly
		// T::class; with no such factory, the lookup throws.
		val instance = instances.firstOrNull { it is T }
			?: (factories[T::class]?.invoke() ?: throw DependencyNotFoundException(notFoundMessage()))
				.also { instances.add(it) }
		// Factory results are not typed as T, so the type is checked here; a value of another type
		// throws with the same message.
		return instance as? T ?: throw DependencyNotFoundException(notFoundMessage())
	}

	/**
	 * Dependencies resolve in constructor-argument order. If a later one throws, instances created
	 * by earlier ones stay in their registries.
	 */
	override fun invoke(): SidLoginProcessor {
		// runCatching catches every exception from the scope lookup, not only a missing
		// dependency. An exception thrown by the fallback lookup is not caught and leaves invoke.
		fun resolveAuthRamStorage(message: String): AuthRamStorage {
			logThrowable("DI CONTAINER", "Запрошена зависимость с добавлением в контейнер - $message")
			return runCatching {
				scope.registry.getOrCreate<AuthRamStorage> {
					DependencyRegistry.notFoundMessage(AuthRamStorage::class.simpleName)
				}
			}.getOrElse {
				// The scope's own registry failed, look it up in the fallback registry
				fallbackRegistry(scope, scope).getOrCreate<AuthRamStorage> {
					dependencyNotFoundMessage(AuthRamStorage::class.java)
				}
			}
		}
		
		// Same scope-then-fallback steps as resolveAuthRamStorage, for GeneralRamStorage.
		fun resolveGeneralRamStorage(message: String): GeneralRamStorage {
			logThrowable("DI CONTAINER", "Запрошена зависимость с добавлением в контейнер - $message")
			return runCatching {
				scope.registry.getOrCreate<GeneralRamStorage> {
					DependencyRegistry.notFoundMessage(GeneralRamStorage::class.simpleName)
				}
			}.getOrElse {
				fallbackRegistry(scope, scope).getOrCreate<GeneralRamStorage> {
					dependencyNotFoundMessage(GeneralRamStorage::class.java)
				}
			}
		}
		
		fun resolveSidUriCreator(message: String): SidUriCreator {
			logThrowable("DI CONTAINER", "Запрошена зависимость с добавлением в контейнер - $message")
			return runCatching {
				scope.registry.getOrCreate<SidUriCreator> {
					DependencyRegistry.notFoundMessage(SidUriCreator::class.simpleName)
				}
			}.getOrElse {
				fallbackRegistry(scope, scope).getOrCreate<SidUriCreator> {
					dependencyNotFoundMessage(SidUriCreator::class.java)
				}
			}
		}
		
		fun resolveConfigSyncController(message: String): ConfigSyncController {
			logThrowable("DI CONTAINER", "Запрошена зависимость с добавлением в контейнер - $message")
			return runCatching {
				scope.registry.getOrCreate<ConfigSyncController> {
					DependencyRegistry.notFoundMessage(ConfigSyncController::class.simpleName)
				}
			}.getOrElse {
				fallbackRegistry(scope, scope).getOrCreate<ConfigSyncController> {
					dependencyNotFoundMessage(ConfigSyncController::class.java)
				}
			}
		}
		
		fun resolveAuthAnalyticsTracker(message: String): AuthAnalyticsTracker {
			logThrowable("DI CONTAINER", "Запрошена зависимость с добавлением в контейнер - $message")
			return runCatching {
				scope.registry.getOrCreate<AuthAnalyticsTracker> {
					DependencyRegistry.notFoundMessage(AuthAnalyticsTracker::class.simpleName)
				}
			}.getOrElse {
				fallbackRegistry(scope, scope).getOrCreate<AuthAnalyticsTracker> {
					dependencyNotFoundMessage(AuthAnalyticsTracker::class.java)
				}
			}
		}
		// Each message argument is the KClass's toString, used only in the log line.
		return SidLoginProcessor(
			authRamStorage = resolveAuthRamStorage(AuthRamStorage::class.toString()),
			generalRamStorage = resolveGeneralRamStorage(GeneralRamStorage::class.toString()),
			sidUriCreator = resolveSidUriCreator(SidUriCreator::class.toString()),
			configInteractor = resolveConfigSyncController(ConfigSyncController::class.toString()),
			authAnalytic = resolveAuthAnalyticsTracker(AuthAnalyticsTracker::class.toString())
		)
	}
}
