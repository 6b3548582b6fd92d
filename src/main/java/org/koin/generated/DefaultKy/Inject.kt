package org.koin.generated.DefaultKy

/** A dependency of the SDK's container, looked up on its first read. */
inline fun <reified T : Any> inject(): Lazy<T> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { DiContainer.get<T>() }
