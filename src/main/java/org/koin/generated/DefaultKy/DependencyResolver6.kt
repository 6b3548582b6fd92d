/*
 * Resolves a GeneralRamStorage and a CoroutineScopes, then bundles them into a DependencyHolder.
 * Each is looked up the same way: an existing instance in the container's registry is reused, or
 * else the factory registered for that class is invoked and its result is stored for later
 * lookups. If that attempt throws, runCatching captures the failure and the lookup is repeated
 * against a scope built by DiScopeFactory.create. A failure there escapes invoke as
 * DependencyNotFoundException.
 */
package org.koin.generated.DefaultKy

internal class DependencyResolver6(
    private val container: DiScope
) : () -> DependencyHolder {
    override fun invoke(): DependencyHolder {
        logThrowable("DI CONTAINER", "Запрошена зависимость с добавлением в контейнер - ${GeneralRamStorage::class}")
        val ramStorageResult = runCatching {
            val scope = container
            val registry = DiScope.registryOf(scope)
            // The `is` test also matches subclasses, and the first match in iteration order wins.
            var instance: Any? = InstanceRegistry.instancesOf(registry).firstOrNull { it is GeneralRamStorage }
            if (instance == null) {
                // A missing factory and a factory returning null both throw here, and runCatching
                // turns that into the fallback path.
                val factory = InstanceRegistry.factoriesOf(registry)[GeneralRamStorage::class] as (() -> Any?)?
                instance = factory?.invoke()
                    ?: throw DependencyNotFoundException(InstanceRegistry.notFoundMessage(GeneralRamStorage::class.simpleName))
                // Storing the new instance lets the next call reuse it instead of invoking the
                // factory again.
                InstanceRegistry.instancesOf(registry).add(instance)
            }
            // An instance found by the `is` filter always passes this cast, so only a factory
            // result of another type throws here.
            instance as? GeneralRamStorage
                ?: throw DependencyNotFoundException(InstanceRegistry.notFoundMessage(GeneralRamStorage::class.simpleName))
        }
        // When the lookup fails, resolve through a freshly created scope instead
        val ramStorage = ramStorageResult.getOrElse {
            // The fallback is not wrapped in runCatching, so its exceptions reach the caller.
            val spec = DiScopeFactory.create(container, container)
            var instance: Any? = InstanceRegistry.instancesOf(spec).firstOrNull { it is GeneralRamStorage }
            if (instance == null) {
                val factory = InstanceRegistry.factoriesOf(spec)[GeneralRamStorage::class] as (() -> Any?)?
                instance = factory?.invoke()
                    ?: throw DependencyNotFoundException(ClassNameResolver.resolve(GeneralRamStorage::class.java))
                InstanceRegistry.instancesOf(spec).add(instance)
            }
            instance as? GeneralRamStorage
                ?: throw DependencyNotFoundException(ClassNameResolver.resolve(GeneralRamStorage::class.java))
        }
        // Runs only once the storage has been obtained, because a failed fallback above has
        // already left invoke.
        logThrowable("DI CONTAINER", "Запрошена зависимость с добавлением в контейнер - ${CoroutineScopes::class}")
        val scopesResult = runCatching {
            val scope = container
            val registry = DiScope.registryOf(scope)
            var instance: Any? = InstanceRegistry.instancesOf(registry).firstOrNull { it is CoroutineScopes }
            if (instance == null) {
                val factory = InstanceRegistry.factoriesOf(registry)[CoroutineScopes::class] as (() -> Any?)?
                instance = factory?.invoke()
                    ?: throw DependencyNotFoundException(InstanceRegistry.notFoundMessage(CoroutineScopes::class.simpleName))
                InstanceRegistry.instancesOf(registry).add(instance)
            }
            instance as? CoroutineScopes
                ?: throw DependencyNotFoundException(InstanceRegistry.notFoundMessage(CoroutineScopes::class.simpleName))
        }
        val scopes = scopesResult.getOrElse {
            val spec = DiScopeFactory.create(container, container)
            var instance: Any? = InstanceRegistry.instancesOf(spec).firstOrNull { it is CoroutineScopes }
            if (instance == null) {
                val factory = InstanceRegistry.factoriesOf(spec)[CoroutineScopes::class] as (() -> Any?)?
                instance = factory?.invoke()
                    ?: throw DependencyNotFoundException(ClassNameResolver.resolve(CoroutineScopes::class.java))
                InstanceRegistry.instancesOf(spec).add(instance)
            }
            instance as? CoroutineScopes
                ?: throw DependencyNotFoundException(ClassNameResolver.resolve(CoroutineScopes::class.java))
        }
        // Both arguments are non-null here, since every failed path throws before this point.
        return DependencyHolder(ramStorage, scopes)
    }
}
