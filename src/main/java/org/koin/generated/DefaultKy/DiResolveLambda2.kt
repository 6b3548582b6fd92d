/*
 * Resolves a shared AuthRamStorage instance for the current scope. It logs the request, then looks
 * in that scope's container for an existing instance of the type. If none is there, it builds one
 * from the factory registered under the class and caches it in the container's instance list. Any
 * exception in that attempt, including a missing factory, a factory returning null or an object of
 * the wrong type, sends resolution through the fallback container by the same steps, and errors
 * there propagate to the caller.
 */
package org.koin.generated.DefaultKy

class AuthRamStorageResolver : Function0<Any?> {
    override fun invoke(): Any? {
        val rootScope = DiScope.rootScope
        val scope = DiScopeProvider.currentScope()
        val message = "Запрошена зависимость с добавлением в контейнер - ${AuthRamStorage::class}"
        SdkLogger.log("DI CONTAINER", message)
        // first try the container of the current scope
        val result = runCatching {
            val container = DiScope.containerOf(scope)
            var instance: Any? = DiContainer.instancesOf(container).firstOrNull { it is AuthRamStorage }
            if (instance == null) {
                val factory = DiContainer.factoriesOf(container)[AuthRamStorage::class] as Function0<*>?
                instance = factory?.invoke()
                    ?: throw DependencyNotFoundException(DiContainer.missingDependencyMessage(AuthRamStorage::class.simpleName))
                // Adding the new object here is what makes later calls return the same instance.
                DiContainer.instancesOf(container).add(instance)
            }
            instance as? AuthRamStorage
                ?: throw DependencyNotFoundException(DiContainer.missingDependencyMessage(AuthRamStorage::class.simpleName))
        }
        if (result.exceptionOrNull() != null) {
            // on any failure resolve through the fallback container
            val container = DiScopeFallback.containerOf(scope, scope)
            var instance: Any? = DiContainer.instancesOf(container).firstOrNull { it is AuthRamStorage }
            if (instance == null) {
                val factory = DiContainer.factoriesOf(container)[AuthRamStorage::class] as Function0<*>?
                instance = factory?.invoke()
                    ?: throw DependencyNotFoundException(DiErrors.missingDependencyMessage(AuthRamStorage::class.java))
                DiContainer.instancesOf(container).add(instance)
            }
            return instance as? AuthRamStorage
                ?: throw DependencyNotFoundException(DiErrors.missingDependencyMessage(AuthRamStorage::class.java))
        }
        return result.getOrThrow()
    }

    companion object {
        @JvmField
        val INSTANCE = AuthRamStorageResolver()
    }
}
