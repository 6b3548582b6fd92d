/*
 * Resolves an AuthRedirectValidator from the current DI scope and logs each request first. It
 * takes an instance already cached in the scope's registry, or builds one from the registered
 * factory and caches it. If that first attempt throws for any reason, it repeats the same lookup
 * against a registry made by ScopeFactory.create for the scope.
 */
package org.koin.generated.DefaultKy

internal object DiServiceLookup : () -> AuthRedirectValidator {
    override fun invoke(): AuthRedirectValidator =
        DiScopeProvider.currentScope().run {
            logThrowable(
                "DI CONTAINER",
                "Запрошена зависимость с добавлением в контейнер - ${AuthRedirectValidator::class}"
            )
            // Any throwable here, including the not-found exception, goes to the fallback below
            // instead of to the caller.
            runCatching {
                val registry = DiScope.registryOf(this)
                // A freshly created instance is cached in the registry even if it has another type
                val instance = registry.instances.firstOrNull { it is AuthRedirectValidator }
                    ?: (registry.factories[AuthRedirectValidator::class]?.invoke()
                        ?: throw DependencyNotFoundException(
                            DiRegistry.notFoundMessage(AuthRedirectValidator::class.simpleName)
                        )).also { registry.instances.add(it) }
                instance as? AuthRedirectValidator ?: throw DependencyNotFoundException(
                    DiRegistry.notFoundMessage(AuthRedirectValidator::class.simpleName)
                )
            }.getOrElse {
                // If this second lookup also fails, its exception reaches the caller.
                val registry = ScopeFactory.create(this, this)
                val instance = registry.instances.firstOrNull { it is AuthRedirectValidator }
                    ?: (registry.factories[AuthRedirectValidator::class]?.invoke()
                        ?: throw DependencyNotFoundException(
                            dependencyNotFoundMessage(AuthRedirectValidator::class.java)
                        )).also { registry.instances.add(it) }
                instance as? AuthRedirectValidator ?: throw DependencyNotFoundException(
                    dependencyNotFoundMessage(AuthRedirectValidator::class.java)
                )
            }
        }
}
