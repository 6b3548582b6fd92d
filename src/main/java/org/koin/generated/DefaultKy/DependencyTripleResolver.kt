/*
 * Resolves an EventTracker, a GeneralRamStorage and an AuthRamStorage from a DI scope, in that
 * order, and bundles them into a StorageHolder. Each lookup logs the request, then reuses a
 * matching instance already held in the scope's registry or builds one with the factory registered
 * for that class and appends it to the instance list, so later lookups reuse it. If any step of
 * that path throws, the same lookup is repeated against the registry returned by
 * ScopeFactory.createRegistry for the scope. A failure in that second attempt is not caught and
 * leaves invoke.
 */
package org.koin.generated.DefaultKy

class DependencyTripleResolver(
    private val dependencyScope: DiScope
) : () -> StorageHolder {

    override fun invoke(): StorageHolder {
        logThrowable(
            "DI CONTAINER",
            "Запрошена зависимость с добавлением в контейнер - ${EventTracker::class}",
            null,
            12
        )

        // runCatching catches every Throwable here, including the DependencyNotFoundException
        // thrown below, so any failure against the scope's own registry falls through to the
        // getOrElse branch.
        val eventTracker = runCatching {
            val instances = DiScope.instanceRegistryOf(dependencyScope)
            // The first instance of the requested type wins, and any later instances of the same
            // type are ignored.
            val existing = InstanceRegistry.instancesOf(instances)
                .firstOrNull { it is EventTracker } as? EventTracker
            if (existing != null) {
                existing
            } else {
                val factory = InstanceRegistry.factoriesOf(instances)[EventTracker::class]
                // A missing factory and a factory that returns null both end in
                // DependencyNotFoundException.
                val created = factory?.invoke()
                    ?: throw DependencyNotFoundException(
                        InstanceRegistry.messageFor(EventTracker::class.simpleName)
                    )
                // Storing the new object means the next request finds it in the existence check
                // above instead of invoking the factory again.
                InstanceRegistry.instancesOf(instances).add(created)
                // The factory result is typed loosely, so it is checked against the requested
                // class before it is returned.
                created as? EventTracker
                    ?: throw DependencyNotFoundException(
                        InstanceRegistry.messageFor(EventTracker::class.simpleName)
                    )
            }
        }.getOrElse {
            // The exception from the first attempt is discarded, and the lookup is retried on the
            // registry built from this scope.
            val instances = ScopeFactory.createRegistry(dependencyScope, dependencyScope)
            val existing = InstanceRegistry.instancesOf(instances)
                .firstOrNull { it is EventTracker } as? EventTracker
            if (existing != null) {
                existing
            } else {
                val factory = InstanceRegistry.factoriesOf(instances)[EventTracker::class]
                // Unlike the first attempt, errors here are thrown to the caller, and the message
                // is built from the Java class through ClassNameResolver rather than from the
                // simple name.
                val created = factory?.invoke()
                    ?: throw DependencyNotFoundException(
                        ClassNameResolver.nameOf(EventTracker::class.java)
                    )
                InstanceRegistry.instancesOf(instances).add(created)
                created as? EventTracker
                    ?: throw DependencyNotFoundException(
                        ClassNameResolver.nameOf(EventTracker::class.java)
                    )
            }
        }

        // The same two-step lookup is repeated for the second dependency; it runs only if the
        // EventTracker was resolved, because a failure there has already thrown.
        logThrowable(
            "DI CONTAINER",
            "Запрошена зависимость с добавлением в контейнер - ${GeneralRamStorage::class}",
            null,
            12
        )

        val generalRamStorage = runCatching {
            val instances = DiScope.instanceRegistryOf(dependencyScope)
            val existing = InstanceRegistry.instancesOf(instances)
                .firstOrNull { it is GeneralRamStorage } as? GeneralRamStorage
            if (existing != null) {
                existing
            } else {
                val factory = InstanceRegistry.factoriesOf(instances)[GeneralRamStorage::class]
                val created = factory?.invoke()
                    ?: throw DependencyNotFoundException(
                        InstanceRegistry.messageFor(GeneralRamStorage::class.simpleName)
                    )
                InstanceRegistry.instancesOf(instances).add(created)
                created as? GeneralRamStorage
                    ?: throw DependencyNotFoundException(
                        InstanceRegistry.messageFor(GeneralRamStorage::class.simpleName)
                    )
            }
        }.getOrElse {
            val instances = ScopeFactory.createRegistry(dependencyScope, dependencyScope)
            val existing = InstanceRegistry.instancesOf(instances)
                .firstOrNull { it is GeneralRamStorage } as? GeneralRamStorage
            if (existing != null) {
                existing
            } else {
                val factory = InstanceRegistry.factoriesOf(instances)[GeneralRamStorage::class]
                val created = factory?.invoke()
                    ?: throw DependencyNotFoundException(
                        ClassNameResolver.nameOf(GeneralRamStorage::class.java)
                    )
                InstanceRegistry.instancesOf(instances).add(created)
                created as? GeneralRamStorage
                    ?: throw DependencyNotFoundException(
                        ClassNameResolver.nameOf(GeneralRamStorage::class.java)
                    )
            }
        }

        // The third dependency follows the same pattern and is reached only after the first two
        // succeed.
        logThrowable(
            "DI CONTAINER",
            "Запрошена зависимость с добавлением в контейнер - ${AuthRamStorage::class}",
            null,
            12
        )

        val authRamStorage = runCatching {
            val instances = DiScope.instanceRegistryOf(dependencyScope)
            val existing = InstanceRegistry.instancesOf(instances)
                .firstOrNull { it is AuthRamStorage } as? AuthRamStorage
            if (existing != null) {
                existing
            } else {
                val factory = InstanceRegistry.factoriesOf(instances)[AuthRamStorage::class]
                val created = factory?.invoke()
                    ?: throw DependencyNotFoundException(
                        InstanceRegistry.messageFor(AuthRamStorage::class.simpleName)
                    )
                InstanceRegistry.instancesOf(instances).add(created)
                created as? AuthRamStorage
                    ?: throw DependencyNotFoundException(
                        InstanceRegistry.messageFor(AuthRamStorage::class.simpleName)
                    )
            }
        }.getOrElse {
            val instances = ScopeFactory.createRegistry(dependencyScope, dependencyScope)
            val existing = InstanceRegistry.instancesOf(instances)
                .firstOrNull { it is AuthRamStorage } as? AuthRamStorage
            if (existing != null) {
                existing
            } else {
                val factory = InstanceRegistry.factoriesOf(instances)[AuthRamStorage::class]
                val created = factory?.invoke()
                    ?: throw DependencyNotFoundException(
                        ClassNameResolver.nameOf(AuthRamStorage::class.java)
                    )
                InstanceRegistry.instancesOf(instances).add(created)
                created as? AuthRamStorage
                    ?: throw DependencyNotFoundException(
                        ClassNameResolver.nameOf(AuthRamStorage::class.java)
                    )
            }
        }

        // The constructor arguments are positional, so their order must stay EventTracker, general
        // storage, auth storage.
        return StorageHolder(eventTracker, generalRamStorage, authRamStorage)
    }
}
