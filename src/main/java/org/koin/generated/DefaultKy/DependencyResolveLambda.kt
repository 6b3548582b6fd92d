/*
 * Builds a UriStateParser from three dependencies, each resolved the same way: the scope's own
 * registry first, then a registry created from the scope if that attempt throws. Within a
 * registry, an existing instance of the class wins; otherwise the factory stored under that class
 * runs and its result joins the instance list, so later lookups reuse it.
 */
package org.koin.generated.DefaultKy

import kotlin.reflect.KClass
import kotlin.reflect.cast

class DependencyResolveLambda(val scope: DiScope) : Function0<UriStateParser> {

    override fun invoke(): UriStateParser {
        val storage = resolveWithFallback(GeneralRamStorage::class)

        val project = resolveWithFallback(AuthRamStorage::class)

        val coordinator = resolveWithFallback(ConfigSyncController::class)

        return UriStateParser(storage, project, coordinator)
    }

    /**
     * Попытка разрешить из встроенного реестра. Если нет, подключаем из контейнера.
     */
    private fun <T : Any> resolveWithFallback(cls: KClass<T>): T {
        logThrowable("DI CONTAINER", "Запрошена зависимость с добавлением в контейнер - $cls")
        return runCatching {
            lookup(scope.registryOf(), cls) { DependencyNotFoundException(InstanceRegistry.nameOf(cls.simpleName)) }
        }.getOrElse {
            // Any failure of the first attempt leads here, not only a missing entry, and a failure
            // here goes to the caller.
            lookup(createRegistry(scope, scope), cls) { DependencyNotFoundException(resolve(cls.java)) }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : Any> lookup(
        registry: InstanceRegistry,
        cls: KClass<T>,
        fail: () -> Throwable,
    ): T {
        val instances = registry.instancesOf()

        val instance = instances.firstOrNull { cls.isInstance(it) }
            ?: (registry.factoriesOf()[cls] as (() -> Any?)?)?.invoke()?.also { instances.add(it) }
            ?: throw fail()

        // A factory result of some other class has already been added to the list above but is
        // rejected here.
        return if (cls.isInstance(instance)) cls.cast(instance) else throw fail()
    }
}
