/*
 * Builds a NetworkClientHolder by resolving an HttpClientProvider and then a CoroutineScopes from
 * DI containers tied to the owner scope. Each lookup reuses a stored instance of the type.
 * Otherwise it creates one with the factory registered under that class and stores it, so later
 * lookups get the same object. Any exception in the owner-container attempt sends that lookup to
 * the fallback container, and a failure there propagates as DependencyNotFoundException.
 */
package org.koin.generated.DefaultKy

class ResolveDependenciesLambda(val owner: DiScope) : () -> NetworkClientHolder {
    override operator fun invoke(): NetworkClientHolder {
        DiLogger.log(
            "DI CONTAINER",
            "Запрошена зависимость с добавлением в контейнер - " + HttpClientProvider::class,
            null,
            12
        )
        // Look in the owner's container first, then in the fallback container
        val httpClientProvider = runCatching {
            val container = DiScope.containerOf(owner)
            // The match uses is, so the first stored instance of HttpClientProvider or any of its
            // subtypes wins.
            var instance = DiContainer.instancesOf(container).firstOrNull { it is HttpClientProvider }
            if (instance == null) {
                // Factories are keyed by KClass. A missing key gives null, which makes the elvis
                // throw and hands the lookup to the fallback branch.
                val factory = DiContainer.factoriesOf(container)[HttpClientProvider::class] as Function0<*>?
                instance = factory?.invoke()
                    ?: throw DependencyNotFoundException(DiContainer.notFoundMessage(HttpClientProvider::class.simpleName))
                // Storing the created instance lets the next resolution find it through the
                // instance scan instead of calling the factory again.
                DiContainer.instancesOf(container).add(instance)
            }
            instance as? HttpClientProvider
                ?: throw DependencyNotFoundException(DiContainer.notFoundMessage(HttpClientProvider::class.simpleName))
        }.getOrElse {
            // Entered on any exception from the block above, including one thrown by the factory
            // itself. Exceptions thrown here are not caught.
            val container = DiContainers.fallbackContainer(owner, owner)
            var instance = DiContainer.instancesOf(container).firstOrNull { it is HttpClientProvider }
            if (instance == null) {
                val factory = DiContainer.factoriesOf(container)[HttpClientProvider::class] as Function0<*>?
                instance = factory?.invoke()
                    ?: throw DependencyNotFoundException(DiMessages.notFound(HttpClientProvider::class.java))
                DiContainer.instancesOf(container).add(instance)
            }
            instance as? HttpClientProvider
                ?: throw DependencyNotFoundException(DiMessages.notFound(HttpClientProvider::class.java))
        }

        DiLogger.log(
            "DI CONTAINER",
            "Запрошена зависимость с добавлением в контейнер - " + CoroutineScopes::class,
            null,
            12
        )
        // Reached only after the HTTP provider resolved, because a failure there has already left
        // the function.
        val coroutineScopes = runCatching {
            val container = DiScope.containerOf(owner)
            var instance = DiContainer.instancesOf(container).firstOrNull { it is CoroutineScopes }
            if (instance == null) {
                val factory = DiContainer.factoriesOf(container)[CoroutineScopes::class] as Function0<*>?
                instance = factory?.invoke()
                    ?: throw DependencyNotFoundException(DiContainer.notFoundMessage(CoroutineScopes::class.simpleName))
                DiContainer.instancesOf(container).add(instance)
            }
            instance as? CoroutineScopes
                ?: throw DependencyNotFoundException(DiContainer.notFoundMessage(CoroutineScopes::class.simpleName))
        }.getOrElse {
            val container = DiContainers.fallbackContainer(owner, owner)
            var instance = DiContainer.instancesOf(container).firstOrNull { it is CoroutineScopes }
            if (instance == null) {
                val factory = DiContainer.factoriesOf(container)[CoroutineScopes::class] as Function0<*>?
                instance = factory?.invoke()
                    ?: throw DependencyNotFoundException(DiMessages.notFound(CoroutineScopes::class.java))
                DiContainer.instancesOf(container).add(instance)
            }
            instance as? CoroutineScopes
                ?: throw DependencyNotFoundException(DiMessages.notFound(CoroutineScopes::class.java))
        }

        return NetworkClientHolder(httpClientProvider, coroutineScopes)
    }
}
