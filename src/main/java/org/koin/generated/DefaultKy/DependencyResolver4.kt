package org.koin.generated.DefaultKy

import kotlin.jvm.functions.Function0

/**
 * Стандартный резолвер зависимостей DI-контейнера.
 *
 * Ищет [AuthAnalyticsTracker] среди экземпляров реестра текущего scope, а при отсутствии
 * создаёт его фабрикой реестра и добавляет в контейнер. Если это не удалось, то же самое
 * повторяется в реестре, полученном через [registryOf].
 */
object DependencyResolver4 : Function0<AuthAnalyticsTracker> {

    override fun invoke(): AuthAnalyticsTracker {
        val rootScope = DiScope.rootScope
        val scope = currentScope()
        logThrowable("DI CONTAINER", ((("Запрошена зависимость с добавлением в контейнер - ") + AuthAnalyticsTracker::class)))
        // Any exception in this block, whether from the lookup, a throwing factory or a failed
        // cast, is swallowed, and the same lookup runs again in the registry from registryOf.
        return runCatching {
            val registry = scope.registry
            // An existing instance wins. The factory runs only when none matches, and its result
            // is stored so later calls reuse it.
            val instance = registry.instances.firstOrNull { it is AuthAnalyticsTracker }
                ?: registry.factories[AuthAnalyticsTracker::class]?.invoke()?.also { registry.instances.add(it) }
                ?: throw DependencyNotFoundException(InstanceRegistry.missingMessage(AuthAnalyticsTracker::class.simpleName))
            instance as? AuthAnalyticsTracker
                ?: throw DependencyNotFoundException(InstanceRegistry.missingMessage(AuthAnalyticsTracker::class.simpleName))
        }.getOrElse {
            // This retry is not wrapped, so its DependencyNotFoundException reaches the caller.
            val registry = registryOf(scope, scope)
            val instance = registry.instances.firstOrNull { it is AuthAnalyticsTracker }
                ?: registry.factories[AuthAnalyticsTracker::class]?.invoke()?.also { registry.instances.add(it) }
                ?: throw DependencyNotFoundException(ErrorMessages.forClass(AuthAnalyticsTracker::class.java))
            instance as? AuthAnalyticsTracker
                ?: throw DependencyNotFoundException(ErrorMessages.forClass(AuthAnalyticsTracker::class.java))
        }
    }
}
