/*
 * Supplies a GeneralRamStorage object after logging the request. It checks the current scope's
 * container for an instance already of that type. When none exists, it calls the factory stored
 * for the class, keeps the result among the container's instances and returns it. If this first
 * attempt throws for any reason, such as no factory, a null result or an object of another type,
 * the same lookup-or-create steps run on the fallback container. Failures there reach the caller
 * as DependencyNotFoundException or as the factory's own exception.
 */
package org.koin.generated.DefaultKy

class GeneralRamStorageResolver : Function0<Any?> {
    override fun invoke(): Any? {
        val rootScope = DiScope.rootScope
        val scope = DiScopeProvider.currentScope()
        val message = "Запрошена зависимость с добавлением в контейнер - ${GeneralRamStorage::class}"
        SdkLogger.log("DI CONTAINER", message)
        // first try the container of the current scope
        val result = runCatching {
            val container = DiScope.containerOf(scope)
            var instance: Any? = DiContainer.instancesOf(container).firstOrNull { it is GeneralRamStorage }
            if (instance == null) {
                val factory = DiContainer.factoriesOf(container)[GeneralRamStorage::class] as Function0<*>?
                instance = factory?.invoke()
                    ?: throw DependencyNotFoundException(DiContainer.missingDependencyMessage(GeneralRamStorage::class.simpleName))
                DiContainer.instancesOf(container).add(instance)
            }
            instance as? GeneralRamStorage
                ?: throw DependencyNotFoundException(DiContainer.missingDependencyMessage(GeneralRamStorage::class.simpleName))
        }
        if (result.exceptionOrNull() != null) {
            // on any failure resolve through the fallback container
            val container = DiScopeFallback.containerOf(scope, scope)
            var instance: Any? = DiContainer.instancesOf(container).firstOrNull { it is GeneralRamStorage }
            if (instance == null) {
                val factory = DiContainer.factoriesOf(container)[GeneralRamStorage::class] as Function0<*>?
                instance = factory?.invoke()
                    ?: throw DependencyNotFoundException(DiErrors.missingDependencyMessage(GeneralRamStorage::class.java))
                DiContainer.instancesOf(container).add(instance)
            }
            return instance as? GeneralRamStorage
                ?: throw DependencyNotFoundException(DiErrors.missingDependencyMessage(GeneralRamStorage::class.java))
        }
        return result.getOrThrow()
    }

    companion object {
        /**
         * INSTANCE lets callers share one resolver object instead of allocating one per use.
         */
        @JvmField
        val INSTANCE = GeneralRamStorageResolver()
    }
}
