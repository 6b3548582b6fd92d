/*
 * Builds a SidUiTracker from an EventTracker, a GeneralRamStorage, an AuthRamStorage and a
 * UiRamStorage, resolved in that order. Each type gets the same steps: log a request, then search
 * cached instances, then the factory map, and cache whatever a factory makes. Any Throwable from
 * that first search moves the lookup to the object DiScopeFactory.create returns. A miss there
 * throws DependencyNotFoundException out of invoke.
 */
package org.koin.generated.DefaultKy

// Resolves the four SidUiTracker dependencies, first from this scope's container,
// then from the container that DiScopeFactory resolves for the scope.
internal class DependencyResolveLambda2(private val scope: DiScope): () -> SidUiTracker {
    override fun invoke(): SidUiTracker {
		// The message appends the KClass itself, so it carries its toString form. It is logged
		// before every lookup, even when the dependency is already cached.
		val message = "Запрошена зависимость с добавлением в контейнер - " + EventTracker::class
        logThrowable(
            tag = "DI CONTAINER",
            message = message,
        )
		val property0: EventTracker = try {
			// The match uses `is`, so the first cached EventTracker or subtype wins over any
			// factory registered for the exact class.
			val instance_property0 = scope.container.let { container ->
				val foundInInstances_property0 = container.instances.firstOrNull { element -> element is EventTracker }

				// Factories are keyed by exact KClass, and a produced object is added to instances
				// so later calls reuse it. With no match and no factory the value is null, the
				// cast below throws, and control moves to the catch.
				foundInInstances_property0
					?: container.factories[EventTracker::class]?.invoke()
						?.also { container.instances.add(element = it) }
			}

			(instance_property0 as? EventTracker)
				?: throw DependencyNotFoundException(
					message = DiContainer
						.notFoundMessage(
							className = EventTracker::class.simpleName,
						),
				)
		} catch (notFoundEx: Throwable) {
			// The catch takes every Throwable, so a factory that throws in the first stage also
			// leads here. DiScopeFactory.create is called again for each dependency that misses.
			val sourceScope_property0 = DiScopeFactory.create(
				parent = scope,
				scopeValue = scope,
			)

			val instance_property0 = sourceScope_property0.let { sourceScope ->
				val foundInInstances_property0 = sourceScope.instances.firstOrNull { element -> element is EventTracker }

				// Instances and factories are read from the returned object itself, and a factory
				// result is cached there, not in scope.container. A later call therefore misses
				// the first stage and repeats this path. A failure here is not caught and ends the
				// whole invoke.
				foundInInstances_property0
					?: sourceScope.factories[EventTracker::class]?.invoke()
						?.also { sourceScope.instances.add(element = it) }
			}

			(instance_property0 as? EventTracker)
				?: throw DependencyNotFoundException(
					message = ClassNameResolver
						.nameOf(
							clazz = EventTracker::class.java,
						),
				)
		}
		val message1 = "Запрошена зависимость с добавлением в контейнер - " + GeneralRamStorage::class
        logThrowable(
            tag = "DI CONTAINER",
            message = message1,
        )
		val property1: GeneralRamStorage = try {
			val instance_property1 = scope.container.let { container ->
				val foundInInstances_property1 = container.instances.firstOrNull { element -> element is GeneralRamStorage }

				foundInInstances_property1
					?: container.factories[GeneralRamStorage::class]?.invoke()
						?.also { container.instances.add(element = it) }
			}

			(instance_property1 as? GeneralRamStorage)
				?: throw DependencyNotFoundException(
					message = DiContainer
						.notFoundMessage(
							className = GeneralRamStorage::class.simpleName,
						),
				)
		} catch (notFoundEx: Throwable) {
			val sourceScope_property1 = DiScopeFactory.create(
				parent = scope,
				scopeValue = scope,
			)

			val instance_property1 = sourceScope_property1.let { sourceScope ->
				val foundInInstances_property1 = sourceScope.instances.firstOrNull { element -> element is GeneralRamStorage }

				foundInInstances_property1
					?: sourceScope.factories[GeneralRamStorage::class]?.invoke()
						?.also { sourceScope.instances.add(element = it) }
			}

			(instance_property1 as? GeneralRamStorage)
				?: throw DependencyNotFoundException(
					message = ClassNameResolver
						.nameOf(
							clazz = GeneralRamStorage::class.java,
						),
				)
		}
		val message2 = "Запрошена зависимость с добавлением в контейнер - " + AuthRamStorage::class
        logThrowable(
            tag = "DI CONTAINER",
            message = message2,
        )
		val property2: AuthRamStorage = try {
			// If this lookup fails, the EventTracker and GeneralRamStorage made earlier stay
			// cached in the instances they were added to.
			val instance_property2 = scope.container.let { container ->
				val foundInInstances_property2 = container.instances.firstOrNull { element -> element is AuthRamStorage }

				foundInInstances_property2
					?: container.factories[AuthRamStorage::class]?.invoke()
						?.also { container.instances.add(element = it) }
			}

			(instance_property2 as? AuthRamStorage)
				?: throw DependencyNotFoundException(
					message = DiContainer
						.notFoundMessage(
							className = AuthRamStorage::class.simpleName,
						),
				)
		} catch (notFoundEx: Throwable) {
			val sourceScope_property2 = DiScopeFactory.create(
				parent = scope,
				scopeValue = scope,
			)

			val instance_property2 = sourceScope_property2.let { sourceScope ->
				val foundInInstances_property2 = sourceScope.instances.firstOrNull { element -> element is AuthRamStorage }

				foundInInstances_property2
					?: sourceScope.factories[AuthRamStorage::class]?.invoke()
						?.also { sourceScope.instances.add(element = it) }
			}

			(instance_property2 as? AuthRamStorage)
				?: throw DependencyNotFoundException(
					message = ClassNameResolver
						.nameOf(
							clazz = AuthRamStorage::class.java,
						),
				)
		}
		val message3 = "Запрошена зависимость с добавлением в контейнер - " + UiRamStorage::class
        logThrowable(
            tag = "DI CONTAINER",
            message = message3,
        )
		val property3: UiRamStorage = try {
			val instance_property3 = scope.container.let { container ->
				val foundInInstances_property3 = container.instances.firstOrNull { element -> element is UiRamStorage }

				foundInInstances_property3
					?: container.factories[UiRamStorage::class]?.invoke()
						?.also { container.instances.add(element = it) }
			}

			(instance_property3 as? UiRamStorage)
				?: throw DependencyNotFoundException(
					message = DiContainer
						.notFoundMessage(
							className = UiRamStorage::class.simpleName,
						),
				)
		} catch (notFoundEx: Throwable) {
			val sourceScope_property3 = DiScopeFactory.create(
				parent = scope,
				scopeValue = scope,
			)

			val instance_property3 = sourceScope_property3.let { sourceScope ->
				val foundInInstances_property3 = sourceScope.instances.firstOrNull { element -> element is UiRamStorage }

				foundInInstances_property3
					?: sourceScope.factories[UiRamStorage::class]?.invoke()
						?.also { sourceScope.instances.add(element = it) }
			}

			(instance_property3 as? UiRamStorage)
				?: throw DependencyNotFoundException(
					message = ClassNameResolver
						.nameOf(
							clazz = UiRamStorage::class.java,
						),
				)
		}
        // Arguments are positional, so their order must match SidUiTracker's constructor
        // parameters.
        return SidUiTracker(
			property0,
			property1,
			property2,
			property3,
		)
	}
}
