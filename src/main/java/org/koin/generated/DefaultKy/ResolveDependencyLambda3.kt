/*
 * Produces a new AuthRedirectValidator on each call: it logs a DI request message and resolves a
 * ResolvedService from the scope's registry. If that first resolution throws, it retries with a
 * registry created from the scope.
 */
package org.koin.generated.DefaultKy

class ResolveDependencyLambda3(
    val scope: DiScope
) : () -> AuthRedirectValidator {
    override fun invoke(): AuthRedirectValidator {
        logThrowable(
            tag = "DI CONTAINER",
            message = "\u0417\u0430\u043f\u0440\u043e\u0448\u0435\u043d\u0430 \u0437\u0430\u0432\u0438\u0441\u0438\u043c\u043e\u0441\u0442\u044c \u0441 \u0434\u043e\u0431\u0430\u0432\u043b\u0435\u043d\u0438\u0435\u043c \u0432 \u043a\u043e\u043d\u0442\u0435\u0439\u043d\u0435\u0440 - " + ResolvedService::class
        )
        // Returns the stored ResolvedService, creating and storing it through the registry's factory when absent.
        fun lookup(registry: InstanceRegistry, notFoundMessage: () -> String): ResolvedService {
            // Any stored instance of ResolvedService or a subtype satisfies the lookup, and the
            // first match in list order wins.
            var instance = registry.instances.firstOrNull { it is ResolvedService }
            if (instance == null) {
                // Both a missing factory and a factory that returns null end in
                // DependencyNotFoundException.
                val factory = registry.factories[ResolvedService::class] as (() -> Any?)?
                instance = factory?.invoke() ?: throw DependencyNotFoundException(notFoundMessage())
                // Storing the created instance lets later lookups on the same registry reuse it
                // instead of calling the factory again.
                registry.instances.add(instance)
            }
            return instance as? ResolvedService ?: throw DependencyNotFoundException(notFoundMessage())

        }
        // runCatching catches any throwable from registryOf or from the lookup, including
        // DependencyNotFoundException. It then retries against DiScopeFactory.create(scope,
        // scope), and a failure there propagates to the caller.
        val provided = runCatching {
            lookup(DiScope.registryOf(scope)) { InstanceRegistry.notFoundMessage(ResolvedService::class.simpleName) }
        }.getOrElse {
            lookup(DiScopeFactory.create(scope, scope)) { dependencyNotFoundMessage(ResolvedService::class.java) }
        }
        return AuthRedirectValidator(provided)
    }
}
