package org.koin.generated.DefaultKy

object DependencyLookupAction : () -> Any {
    override fun invoke(): Any {
        val scopeProvider: DiScope = DiScope.globalScope
        val scope = DiScopeProvider.currentScope()
        logThrowable(
            "DI CONTAINER",
            "Запрошена зависимость с добавлением в контейнер - ${ResolvedDependency::class}"
        )
        // The existing instance is tried first, then the registered factory, whose result is
        // cached in the registry before its type is checked. A miss or a wrong type throws, and
        // runCatching sends that to the fallback below.
        val result = runCatching {
                val registry = DiScope.registryOf(scope)
                val found = registry.instances().find { it is ResolvedDependency }
                    ?: (registry.factories()[ResolvedDependency::class] as (() -> Any?)?)?.invoke()
                        ?.also { registry.instances().add(it) }
                    ?: throw DependencyNotFoundException(registry.notFoundMessage(ResolvedDependency::class.simpleName))
                found as? ResolvedDependency
                    ?: throw DependencyNotFoundException(registry.notFoundMessage(ResolvedDependency::class.simpleName))
            }
        // Any failure in the first attempt, including one thrown by a factory, retries once
        // against a new registry built from scope. A failure here propagates to the caller.
        return result.getOrElse {
            val registry = DiScopeFactory.create(
                parent = scope,
                scopeValue = scope
            )
            val found = registry.instances().find { it is ResolvedDependency }
                ?: (registry.factories()[ResolvedDependency::class] as (() -> Any?)?)?.invoke()
                    ?.also { registry.instances().add(it) }
                ?: throw DependencyNotFoundException(
                    ErrorMessages.dependencyNotFound(
                        clazz = ResolvedDependency::class.java
                    )
                )
            found as? ResolvedDependency
                ?: throw DependencyNotFoundException(
                    ErrorMessages.dependencyNotFound(
                        clazz = ResolvedDependency::class.java
                    )
                )
        }
    }
}
