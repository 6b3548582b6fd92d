/*
 * Resolves an AuthRedirectValidator from the current DI scope and returns it as Any. It first
 * searches the scope's own registry; if that throws for any reason, it builds a fresh registry
 * with the scope as parent and repeats the same search there, letting a second failure propagate.
 */
package org.koin.generated.DefaultKy

object DependencyLookupAction : () -> Any {
    override fun invoke(): Any {
        val scopeProvider: DiScope = DiScope.globalScope
        val scope = DiScopeProvider.currentScope()
        logThrowable(
            "DI CONTAINER",
            "Запрошена зависимость с добавлением в контейнер - ${AuthRedirectValidator::class}"
        )
        // runCatching catches every throwable, including ones thrown by a factory, so any of them
        // triggers the fallback.
        val result = runCatching {
                val registry = DiScope.registryOf(scope)
                // An existing instance wins; otherwise the registered factory runs once and its
                // result is cached in instances, so later calls return the same object.
                val found = registry.instances.find { it is AuthRedirectValidator }
                    ?: (registry.factories[AuthRedirectValidator::class] as (() -> Any?)?)?.invoke()
                        ?.also { registry.instances.add(it) }
                    ?: throw DependencyNotFoundException(registry.notFoundMessage(AuthRedirectValidator::class.simpleName))
                found as? AuthRedirectValidator
                    ?: throw DependencyNotFoundException(registry.notFoundMessage(AuthRedirectValidator::class.simpleName))
            }
        return result.getOrElse {
            val registry = DiScopeFactory.create(
                parent = scope,
                scopeValue = scope
            )
            val found = registry.instances.find { it is AuthRedirectValidator }
                ?: (registry.factories[AuthRedirectValidator::class] as (() -> Any?)?)?.invoke()
                    ?.also { registry.instances.add(it) }
                ?: throw DependencyNotFoundException(
                    ErrorMessages.dependencyNotFound(
                        clazz = AuthRedirectValidator::class.java
                    )
                )
            found as? AuthRedirectValidator
                ?: throw DependencyNotFoundException(
                    ErrorMessages.dependencyNotFound(
                        clazz = AuthRedirectValidator::class.java
                    )
                )
        }
    }
}
