/*
 * Supplies Android Resources as a no-argument function by resolving a Context from a DI scope and
 * returning its resources. Each call first reuses a Context already held in the scope's registry,
 * otherwise invokes the factory keyed by the Context class and caches its result among the
 * instances. Any exception in that attempt leads to a second lookup.
 */
package org.koin.generated.DefaultKy

import android.content.Context
import android.content.res.Resources

class ContextResourcesProvider(private val container: DiScope) : () -> Resources {
    override fun invoke(): Resources {
        logThrowable(
            "DI CONTAINER",
            "Запрошена зависимость с добавлением в контейнер - " + Context::class
        )
        val t = runCatching {
            val reg = container.registryOf()
            val dep = reg.instancesOf().firstOrNull { it is Context }
                ?: run {
                    // The unchecked cast yields null when no factory is registered, so the chain
                    // ends in null and the type check below throws.
                    val f = reg.factoriesOf()[Context::class] as (() -> Any?)?
                    f?.invoke()?.also { reg.instancesOf().add(it) }
                }
            dep as? Context ?: throw DependencyNotFoundException(
                reg.notFoundMessage(Context::class.simpleName)
            )
        }
        // on failure, look the dependency up again in a registry built from the container
        val built = if (t.isSuccess) t.getOrThrow() else {
            val reg = DiScopeFactory.create(container, container)
            val dep = reg.instancesOf().firstOrNull { it is Context }
                ?: run {
                    // Unlike the first attempt, a missing factory or null result throws right
                    // here.
                    val f = reg.factoriesOf()[Context::class] as (() -> Any?)?
                    f?.invoke()?.also { reg.instancesOf().add(it) }
                        ?: throw DependencyNotFoundException(dependencyNotFoundMessage(Context::class.java))
                }
            dep as? Context ?: throw DependencyNotFoundException(dependencyNotFoundMessage(Context::class.java))
        }
        return built.resources
    }
}
