/*
 * Builds a ClearPdfDataUseCase around a PdfRamStorage resolved from the given scope. The lookup
 * reuses a cached PdfRamStorage if there is one; otherwise it runs the registered factory and
 * caches the result. If that attempt throws anything, the same steps are repeated on the registry
 * that registryFor returns for this scope. Only a failure there reaches the caller.
 */
package org.koin.generated.DefaultKy

class DiDependencyResolver(val value: DiScope) : () -> ClearPdfDataUseCase {
    
    override operator fun invoke(): ClearPdfDataUseCase {
        logThrowable("DI CONTAINER", "Запрошена зависимость с добавлением в контейнер - ${PdfRamStorage::class}")
        // runCatching catches every throwable from the primary lookup, including exceptions thrown
        // by the factory, not only DependencyNotFoundException.
        val storage = runCatching {
            val registry = value.registry
            var instance = registry.instances.firstOrNull { it is PdfRamStorage }
            if (instance == null) {
                instance = registry.factories[PdfRamStorage::class]?.invoke()
                    ?: throw DependencyNotFoundException(InstanceRegistry.notFoundMessage(PdfRamStorage::class.simpleName))
                // Storing the created object lets the firstOrNull check above find it on later
                // calls, provided it is a PdfRamStorage.
                registry.instances.add(instance)
            }
            // instance is untyped here. A result of another type throws, which moves control to
            // the fallback registry.
            instance as? PdfRamStorage
                ?: throw DependencyNotFoundException(InstanceRegistry.notFoundMessage(PdfRamStorage::class.simpleName))
        }.getOrElse {
            // Не найдено в основном реестре - ищем в запасном
            val registry = registryFor(value, value)
            var instance = registry.instances.firstOrNull { it is PdfRamStorage }
            if (instance == null) {
                // The fallback builds its message with missingDependencyMessage on the Java class,
                // while the primary path uses the simple class name.
                instance = registry.factories[PdfRamStorage::class]?.invoke()
                    ?: throw DependencyNotFoundException(missingDependencyMessage(PdfRamStorage::class.java))
                registry.instances.add(instance)
            }
            instance as? PdfRamStorage
                ?: throw DependencyNotFoundException(missingDependencyMessage(PdfRamStorage::class.java))
        }
        return ClearPdfDataUseCase(
            storage
        )
    }
}
