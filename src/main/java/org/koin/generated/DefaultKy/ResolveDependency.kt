/*
 * Returns a factory lambda that logs the request, resolves a ResolvedService and wraps it in an
 * AuthRedirectValidator each time it runs. The lookup checks the scope registry's cached instances
 * first and then its factory map. Any throwable on that path sends the lookup to the fallback
 * registry, and a failure there propagates out of the lambda.
 */
package org.koin.generated.DefaultKy

internal inline fun ResolveDependency(scope: DiScope): () -> AuthRedirectValidator =
    {
        logThrowable("DI CONTAINER", "Запрошена зависимость с добавлением в контейнер - ${ResolvedService::class}")
        val service = runCatching {
            val registry = scope.registry
            // The first cached match is reused, and the factory runs only when there is none; its
            // result is appended, so the next call finds it in instances.
            val instance = registry.instances.firstOrNull { it is ResolvedService }
                ?: (registry.factories[ResolvedService::class]?.invoke()
                    ?: throw DependencyNotFoundException(DiRegistry.displayName(ResolvedService::class.simpleName)))
                    .also { registry.instances.add(it) }
            // The safe cast turns an object of the wrong type into a DependencyNotFoundException,
            // which runCatching routes to the fallback branch.
            instance as? ResolvedService
                ?: throw DependencyNotFoundException(DiRegistry.displayName(ResolvedService::class.simpleName))
        }.getOrElse {
            // Direct resolution failed: retry against the fallback registry of the scope
            val registry = fallbackRegistry(scope, scope)
            val instance = registry.instances.firstOrNull { it is ResolvedService }
                ?: (registry.factories[ResolvedService::class]?.invoke()
                    ?: throw DependencyNotFoundException(missingDependencyMessage(ResolvedService::class.java)))
                    .also { registry.instances.add(it) }
            instance as? ResolvedService
                ?: throw DependencyNotFoundException(missingDependencyMessage(ResolvedService::class.java))
        }
        AuthRedirectValidator(
            sidAuthSuccessChecker = service
        )
    }
