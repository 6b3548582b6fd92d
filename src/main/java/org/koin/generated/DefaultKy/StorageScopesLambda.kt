/*
 * Builds a `StorageScopesHolder` from the captured scope by resolving a `GeneralRamStorage` and
 * then a `CoroutineScopes`. Each resolution logs the request and scans the scope's registry for an
 * instance of the type. If none is found, it calls the factory registered for that class and adds
 * the result to the registry. Later calls then reuse that instance. If any step throws, the same
 * search is repeated on the registry returned by `ScopeRegistryResolver`. An exception from that
 * second attempt leaves `invoke`.
 */
package org.koin.generated.DefaultKy

public class StorageScopesLambda(
    private val scope: Scope
) : Function0<StorageScopesHolder> {
    public override fun invoke(): StorageScopesHolder {
        val storageScope: Scope = scope
        SdkLogger.log(
                "DI CONTAINER",
                "Запрошена зависимость с добавлением в контейнер - " + GeneralRamStorage::class,
                null,
                12
                )
        // Look the instance up in the scope's registry (creating it from its factory if absent);
        // on any failure repeat the lookup in the resolved registry.
        val storage: GeneralRamStorage = runCatching {
            val registry: InstanceRegistry = Scope.getScopeRegistry(storageScope)
            var instance: Any? = null
            // `is` matches subclasses too, and the first match in iteration order wins.
            for (element: Any? in registry.getAll()) {
                if (element is GeneralRamStorage) {
                    instance = element
                    break
                }
            }
            if (instance == null) {
                // Lookup is keyed by the exact `GeneralRamStorage::class`. With no factory under
                // that key, the not-found exception is thrown and then caught by `getOrElse`.
                instance = registry.getFactories()[GeneralRamStorage::class]?.invoke()
                        ?: throw DependencyNotFoundException(
                                InstanceRegistry.logName(GeneralRamStorage::class.simpleName))
                // The new instance is added before the type check below, so it stays registered
                // even if the cast then fails.
                registry.getAll().add(instance)
            }
            instance as? GeneralRamStorage
                    ?: throw DependencyNotFoundException(InstanceRegistry.logName(GeneralRamStorage::class.simpleName))
        }.getOrElse {
            val registry: InstanceRegistry = ScopeRegistryResolver.resolve(storageScope, storageScope)
            var instance: Any? = null
            for (element: Any? in registry.getAll()) {
                if (element is GeneralRamStorage) {
                    instance = element
                    break
                }
            }
            if (instance == null) {
                instance = registry.getFactories()[GeneralRamStorage::class]?.invoke()
                        ?: throw DependencyNotFoundException(DependencyMessages.notFound(GeneralRamStorage::class.java))
                registry.getAll().add(instance)
            }
            instance as? GeneralRamStorage
                    ?: throw DependencyNotFoundException(DependencyMessages.notFound(GeneralRamStorage::class.java))
        }
        val scopesScope: Scope = scope
        SdkLogger.log(
                "DI CONTAINER",
                "Запрошена зависимость с добавлением в контейнер - " + CoroutineScopes::class,
                null,
                12
                )
        // Runs only after storage was resolved, so a failure here leaves any storage created above
        // in its registry.
        val coroutineScopes: CoroutineScopes = runCatching {
            val registry: InstanceRegistry = Scope.getScopeRegistry(scopesScope)
            var instance: Any? = null
            for (element: Any? in registry.getAll()) {
                if (element is CoroutineScopes) {
                    instance = element
                    break
                }
            }
            if (instance == null) {
                instance = registry.getFactories()[CoroutineScopes::class]?.invoke()
                        ?: throw DependencyNotFoundException(
                                InstanceRegistry.logName(CoroutineScopes::class.simpleName))
                registry.getAll().add(instance)
            }
            instance as? CoroutineScopes
                    ?: throw DependencyNotFoundException(InstanceRegistry.logName(CoroutineScopes::class.simpleName))
        }.getOrElse {
            val registry: InstanceRegistry = ScopeRegistryResolver.resolve(scopesScope, scopesScope)
            var instance: Any? = null
            for (element: Any? in registry.getAll()) {
                if (element is CoroutineScopes) {
                    instance = element
                    break
                }
            }
            if (instance == null) {
                instance = registry.getFactories()[CoroutineScopes::class]?.invoke()
                        ?: throw DependencyNotFoundException(DependencyMessages.notFound(CoroutineScopes::class.java))
                registry.getAll().add(instance)
            }
            instance as? CoroutineScopes
                    ?: throw DependencyNotFoundException(DependencyMessages.notFound(CoroutineScopes::class.java))
        }
        return StorageScopesHolder(storage, coroutineScopes)
    }
}
