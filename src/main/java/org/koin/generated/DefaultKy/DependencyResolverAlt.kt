/*
 * Resolves a StorageHolder as a no-argument function. After logging the request, it checks the
 * current scope's registry and then the registry from registryOf(scope, scope), returning the
 * first match. In each registry an existing instance is preferred over the factory, and whatever
 * the factory creates is stored in that registry's instances.
 */
package org.koin.generated.DefaultKy

import kotlin.jvm.functions.Function0

/**
 * Альтернативный резолвер зависимостей DI-контейнера.
 *
 * Ищет зависимость в реестре текущего scope, а при неудаче — в реестре,
 * полученном через [registryOf].
 */
object DependencyResolverAlt : Function0<StorageHolder> {

    /**
     * Разрешает [StorageHolder] из DI-контейнера.
     * При отсутствии зависимости выбрасывает [DependencyNotFoundException].
     */
    override fun invoke(): StorageHolder {
        val rootScope = DiScope.rootScope
        val scope = currentScope()
        logThrowable("DI CONTAINER", ((("Запрошена зависимость с добавлением в контейнер - ") + StorageHolder::class)))
        // Any exception here, including the not-found one thrown below, sends resolution to the
        // fallback registry.
        return runCatching {
            val registry = scope.registry
            // A created object is added to instances, so later calls reuse it instead of running
            // the factory again.
            val instance = registry.instances.firstOrNull { it is StorageHolder }
                ?: registry.factories[StorageHolder::class]?.invoke()?.also { registry.instances.add(it) }
                ?: throw DependencyNotFoundException(InstanceRegistry.missingMessage(StorageHolder::class.simpleName))
            instance as? StorageHolder
                ?: throw DependencyNotFoundException(InstanceRegistry.missingMessage(StorageHolder::class.simpleName))
        }.getOrElse {
            // Unlike the first attempt, failures here are not caught and reach the caller.
            val registry = registryOf(scope, scope)
            val instance = registry.instances.firstOrNull { it is StorageHolder }
                ?: registry.factories[StorageHolder::class]?.invoke()?.also { registry.instances.add(it) }
                ?: throw DependencyNotFoundException(ErrorMessages.forClass(StorageHolder::class.java))
            instance as? StorageHolder
                ?: throw DependencyNotFoundException(ErrorMessages.forClass(StorageHolder::class.java))
        }
    }
}
