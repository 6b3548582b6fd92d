/*
 * Resolves a StorageAppToken and an AuthTokenStore from a DI scope and combines them into an
 * AuthDependencies2. Each lookup logs the requested class and then searches the scope's registry.
 * A stored instance of the type is reused; otherwise the type's registered factory builds one, and
 * the result is added to the instances list so later lookups reuse it. Any exception from that
 * search sends the lookup to a second registry obtained from DiScopeFactory.from.
 */
package org.koin.generated.DefaultKy

/**
 * Builds an AuthDependencies2 from a StorageAppToken and an AuthTokenStore taken from the container.
 * The app token is resolved first, so its factory always runs before the token store's.
 */
internal class DependencyResolveLambda3(
    private val container: DiScope
) : () -> AuthDependencies2 {
    override operator fun invoke(): AuthDependencies2 {
        val scope = container
        // The log line is written before the lookup, so it names the class even when resolution
        // then fails.
        val msg = "Запрошена зависимость с добавлением в контейнер - ${StorageAppToken::class}"
        logThrowable("DI CONTAINER", msg)
        // If the scope's own registry cannot resolve the dependency, resolve it again through DiScopeFactory
        val appToken = runCatching {
            val registry = DiScope.registryOf(scope)
            // firstOrNull picks the earliest stored instance that is a StorageAppToken, so with
            // duplicates the first one added wins; the factory runs only when no such instance is
            // stored.
            val found = registry.instances.firstOrNull { it is StorageAppToken }
                ?: registry.factories[StorageAppToken::class]?.invoke()?.also { registry.instances.add(it) }
                ?: throw DependencyNotFoundException(InstanceRegistry.describe(StorageAppToken::class.simpleName))
            // Factory results are untyped, so a result of another type is rejected here, and the
            // thrown exception moves the lookup to the fallback registry.
            found as? StorageAppToken
                ?: throw DependencyNotFoundException(InstanceRegistry.describe(StorageAppToken::class.simpleName))
        }.getOrElse {
            // Any exception from this fallback lookup escapes invoke. No AuthDependencies2 is built.
            val registry = DiScopeFactory.from(scope, scope)
            val found = registry.instances.firstOrNull { it is StorageAppToken }
                ?: registry.factories[StorageAppToken::class]?.invoke()?.also { registry.instances.add(it) }
                ?: throw DependencyNotFoundException(ClassNameResolver.resolve(StorageAppToken::class.java))
            found as? StorageAppToken
                ?: throw DependencyNotFoundException(ClassNameResolver.resolve(StorageAppToken::class.java))
        }
        val msg2 = "Запрошена зависимость с добавлением в контейнер - ${AuthTokenStore::class}"
        logThrowable("DI CONTAINER", msg2)
        // The same two-stage lookup runs for AuthTokenStore; container and scope are the same
        // object, so both lookups use one scope.
        val authTokenStore = runCatching {
            val registry = DiScope.registryOf(container)
            val found = registry.instances.firstOrNull { it is AuthTokenStore }
                ?: registry.factories[AuthTokenStore::class]?.invoke()?.also { registry.instances.add(it) }
                ?: throw DependencyNotFoundException(InstanceRegistry.describe(AuthTokenStore::class.simpleName))
            found as? AuthTokenStore
                ?: throw DependencyNotFoundException(InstanceRegistry.describe(AuthTokenStore::class.simpleName))
        }.getOrElse {
            val registry = DiScopeFactory.from(scope, scope)
            val found = registry.instances.firstOrNull { it is AuthTokenStore }
                ?: registry.factories[AuthTokenStore::class]?.invoke()?.also { registry.instances.add(it) }
                ?: throw DependencyNotFoundException(ClassNameResolver.resolve(AuthTokenStore::class.java))
            found as? AuthTokenStore
                ?: throw DependencyNotFoundException(ClassNameResolver.resolve(AuthTokenStore::class.java))
        }

        // The app token becomes tokenFetcher and the store becomes ramStorage.
        return AuthDependencies2(
            tokenFetcher = appToken,
            ramStorage = authTokenStore
        )
    }
}
