/*
 * Resolves a CoroutineScopes object from a DI scope and wraps it in a new AuthSessionStore on each
 * call. The scope's own container is searched first, with a factory-built instance stored on a
 * miss. Any exception from that attempt moves the same lookup to the container from
 * FallbackContainers.resolve, whose own errors are thrown to the caller.
 */
package org.koin.generated.DefaultKy

/**
 * Лямбда-обертка для получения экземпляра
 * При ошибке получения из контейнера [scope] зависимость ищется в резервном контейнере
 * [scope] -- Экземпляр контейнера
 */
internal class SafeInstanceResolverLambda(
    private val scope: DiScope
): () -> AuthSessionStore {
    override fun invoke(): AuthSessionStore {
        SdkLogger.log("DI CONTAINER", "Запрошена зависимость с добавлением в контейнер - " + CoroutineScopes::class, null, 12)
        // Wrapping the primary lookup lets a missing factory, a throwing factory or a failed type
        // check fall through to the fallback container.
        val result = runCatching {
            val container = scope.container
            var instance = container.instances.firstOrNull { it is CoroutineScopes }
            if (instance == null) {
                instance = container.factories[CoroutineScopes::class]?.invoke()
                    ?: throw DependencyNotFoundException(DiContainer.notFoundMessage(CoroutineScopes::class.simpleName))
                // Once stored, the instance is returned by firstOrNull on later calls, so the
                // factory runs at most once per container while it succeeds.
                container.instances.add(instance)
            }
            instance as? CoroutineScopes
                ?: throw DependencyNotFoundException(DiContainer.notFoundMessage(CoroutineScopes::class.simpleName))
        }
        val scopes = if (result.exceptionOrNull() != null) {
            val container = FallbackContainers.resolve(scope, scope)
            var instance = container.instances.firstOrNull { it is CoroutineScopes }
            if (instance == null) {
                instance = container.factories[CoroutineScopes::class]?.invoke()
                    ?: throw DependencyNotFoundException(DiErrorMessages.notFound(CoroutineScopes::class.java))
                container.instances.add(instance)
            }
            instance as? CoroutineScopes
                ?: throw DependencyNotFoundException(DiErrorMessages.notFound(CoroutineScopes::class.java))
        } else {
            // Reached only when the primary attempt succeeded, so this call cannot throw.
            result.getOrThrow()
        }
        // Each call builds a new store around the resolved scopes.
        return AuthSessionStore(scopes)
    }
}
