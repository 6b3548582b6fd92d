/*
 * Resolves an AuthManager from a DI scope and wraps it in a new AuthInitializer on each call. It
 * first searches the scope's own container for a stored instance, else builds one with the
 * registered factory and keeps it there. If that attempt fails in any way, the same find-or-create
 * steps run on the container returned by FallbackContainers.resolve, and an error there reaches
 * the caller.
 */
package org.koin.generated.DefaultKy

/**
 * Лямбда-обертка для получения экземпляра
 * При ошибке получения из контейнера [scope] зависимость ищется в резервном контейнере
 * [scope] -- Экземпляр контейнера
 */
internal class InstanceResolverLambda(
    private val scope: DiScope
): () -> AuthInitializer {
        override operator fun invoke(): AuthInitializer {
            SdkLogger.log("DI CONTAINER", "Запрошена зависимость с добавлением в контейнер - " + AuthManager::class, null, 12)
            // runCatching captures any Throwable, so a missing factory, a factory that throws or
            // an object of the wrong type all lead to the fallback path.
            val result = runCatching {
                val container = scope.container
                var instance = container.instances.firstOrNull { it is AuthManager }
                if (instance == null) {
                    instance = container.factories[AuthManager::class]?.invoke()
                        ?: throw DependencyNotFoundException(DiContainer.notFoundMessage(AuthManager::class.simpleName))
                    // Storing the new object lets later calls find it through firstOrNull instead
                    // of calling the factory again.
                    container.instances.add(instance)
                }
                instance as? AuthManager
                    ?: throw DependencyNotFoundException(DiContainer.notFoundMessage(AuthManager::class.simpleName))
            }
            val manager = if (result.exceptionOrNull() != null) {
                // The scope is given as both arguments, and the result is searched the same way as
                // the primary container.
                val container = FallbackContainers.resolve(scope, scope)
                var instance = container.instances.firstOrNull { it is AuthManager }
                if (instance == null) {
                    instance = container.factories[AuthManager::class]?.invoke()
                        ?: throw DependencyNotFoundException(DiErrorMessages.notFound(AuthManager::class.java))
                    container.instances.add(instance)
                }
                instance as? AuthManager
                    ?: throw DependencyNotFoundException(DiErrorMessages.notFound(AuthManager::class.java))
            } else {
                result.getOrThrow()
            }
            // A new AuthInitializer is built each time, even when the manager itself is reused.
            return AuthInitializer(manager)
        }
}
