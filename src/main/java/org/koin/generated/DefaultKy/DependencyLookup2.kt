/*
 * Supplies a StandStorage built around a CoroutineScopes instance taken from DI. It first searches
 * the scope's own container, falling back to a container created for the scope if that attempt
 * throws anything. In both paths a cached instance is reused; otherwise one is made from the
 * registered factory and added to instances, so later lookups find it.
 */
package org.koin.generated.DefaultKy

class DependencyLookup2(val scope: DiScope) : () -> StandStorage {
    override fun invoke(): StandStorage {
        logThrowable("DI CONTAINER", "Запрошена зависимость с добавлением в контейнер - ${CoroutineScopes :: class}")
        // runCatching catches every Throwable, including the MissingNullableDependencyException
        // thrown below, and any such failure sends control to the fallback.
        val dependency = runCatching {
            // Look in the scope's container first, creating the instance from its factory when absent
            val container = scope.container
            // Matches by type, so the first CoroutineScopes in the list wins.
            var value: Any? = container.instances.firstOrNull { it is CoroutineScopes }
            if (value == null) {
                value = container.factories[CoroutineScopes :: class]?.invoke()
                    ?: throw MissingNullableDependencyException(
                        DiContainer.notFoundMessage(CoroutineScopes :: class.simpleName)
                    )
                container.instances.add(value)
            }
            value as? CoroutineScopes
                ?: throw MissingNullableDependencyException(
                    DiContainer.notFoundMessage(CoroutineScopes :: class.simpleName)
                )
        }.getOrElse {
            // Fall back to a container built for this scope
            val created = createContainer(scope, scope)
            var value: Any? = created.instances.firstOrNull { it is CoroutineScopes }
            if (value == null) {
                value = created.factories[CoroutineScopes :: class]?.invoke()
                    ?: throw MissingNullableDependencyException(
                        dependencyNotFoundMessage(CoroutineScopes :: class.java)
                    )
                created.instances.add(value)
            }
            value as? CoroutineScopes
                ?: throw MissingNullableDependencyException(
                    dependencyNotFoundMessage(CoroutineScopes :: class.java)
                )
        }
        return StandStorage(dependency)
    }
}
