/*
 * Supplies an EventStorageWrapper whose storage is the ElkEventSink resolved from the scope's
 * registry. A cached instance is taken first; otherwise the registered factory runs and its result
 * is cached. If any step throws, the same lookup is repeated on a fresh registry from
 * scope.createRegistry, and a failure there reaches the caller.
 */
package org.koin.generated.DefaultKy

// DI Container

internal class ContainerLookup(
    private val scope: DiScope
) : () -> EventStorageWrapper {
    override fun invoke(): EventStorageWrapper {
        logDebug(
            "DI CONTAINER",
            "Запрошена зависимость с добавлением в контейнер - ${ElkEventSink::class}"
        )
        return EventStorageWrapper(
            eventStorage = try {
                val registry = scope.registry
                // The first matching cached instance wins, and a factory result is added to
                // instances so later lookups reuse it.
                val instance = registry.instances.firstOrNull { it is ElkEventSink }
                    ?: (registry.factories[ElkEventSink::class]?.invoke()
                        ?: throw DependencyNotFoundException(
                            DependencyRegistry.notFoundMessage(ElkEventSink::class.simpleName)
                        )).also { registry.instances.add(it) }
                // Only a factory result can fail this cast, since cached hits already passed the
                // type check; the exception, like any Throwable above, is caught below.
                instance as? ElkEventSink
                    ?: throw DependencyNotFoundException(
                        DependencyRegistry.notFoundMessage(ElkEventSink::class.simpleName)
                    )
            } catch (e: Throwable) {
                // Запасной путь: поиск в новом реестре
                val registry = scope.createRegistry(scope)
                // Same resolution against the new registry, with no further catch.
                val instance = registry.instances.firstOrNull { it is ElkEventSink }
                    ?: (registry.factories[ElkEventSink::class]?.invoke()
                        ?: throw DependencyNotFoundException(
                            dependencyNotFoundMessage(ElkEventSink::class.java)
                        )).also { registry.instances.add(it) }
                instance as? ElkEventSink
                    ?: throw DependencyNotFoundException(
                        dependencyNotFoundMessage(ElkEventSink::class.java)
                    )
            }
        )
    }
}
