package org.koin.generated.DefaultKy

/**
 * A dependency of the SDK's container, looked up on each read: the container keeps the one instance,
 * so every read gives the same object until the container is emptied.
 */
inline fun <reified T : Any> inject(): Lazy<T> = object : Lazy<T> {
    override val value: T get() = DiContainer.get()

    override fun isInitialized() = DiContainer.instances.any { it is T }
}
