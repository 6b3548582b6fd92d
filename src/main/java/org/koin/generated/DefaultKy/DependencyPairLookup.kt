/*
 * Builds a PdfUseCaseHolder by resolving a DownloadPdfUseCase and then a ClearPdfDataUseCase from
 * the scope given at construction. Each is looked up the same way: the scope's registry first, and
 * if that attempt throws, a new registry created with the scope as parent. The two lookups run in
 * order, so a failure on the first stops before the second is attempted.
 */
package org.koin.generated.DefaultKy

class DependencyPairLookup(
    private val scope: DiScope
) : () -> PdfUseCaseHolder {
    override fun invoke(): PdfUseCaseHolder {
        logThrowable(
            "DI CONTAINER",
            "Запрошена зависимость с добавлением в контейнер - ${DownloadPdfUseCase::class}"
        )
        // Lookup order: cached instance of the type, then the factory keyed by the class, whose
        // result is added to instances for reuse; no match throws.
        val first = runCatching {
            val registry = DiScope.registryOf(scope)
            val found = registry.instances.find { it is DownloadPdfUseCase }
                ?: (registry.factories[DownloadPdfUseCase::class] as (() -> Any?)?)?.invoke()
                    ?.also { registry.instances.add(it) }
                ?: throw DependencyNotFoundException(registry.notFoundMessage(DownloadPdfUseCase::class.simpleName))
            // Guards against a factory returning an object of another type, which would otherwise
            // pass the null check.
            found as? DownloadPdfUseCase
                ?: throw DependencyNotFoundException(registry.notFoundMessage(DownloadPdfUseCase::class.simpleName))
        }.getOrElse {
            // Reached on any throwable from the first attempt; errors here are not caught and
            // leave invoke.
            val registry = DiScopeFactory.create(parent = scope, scopeValue = scope)
            val found = registry.instances.find { it is DownloadPdfUseCase }
                ?: (registry.factories[DownloadPdfUseCase::class] as (() -> Any?)?)?.invoke()
                    ?.also { registry.instances.add(it) }
                ?: throw DependencyNotFoundException(ErrorMessages.dependencyNotFound(DownloadPdfUseCase::class.java))
            found as? DownloadPdfUseCase
                ?: throw DependencyNotFoundException(ErrorMessages.dependencyNotFound(DownloadPdfUseCase::class.java))
        }
        val scopeValue = scope
        logThrowable(
            "DI CONTAINER",
            "Запрошена зависимость с добавлением в контейнер - ${ClearPdfDataUseCase::class}"
        )
        val second = runCatching {
            val registry = DiScope.registryOf(scopeValue)
            val found = registry.instances.find { it is ClearPdfDataUseCase }
                ?: (registry.factories[ClearPdfDataUseCase::class] as (() -> Any?)?)?.invoke()
                    ?.also { registry.instances.add(it) }
                ?: throw DependencyNotFoundException(registry.notFoundMessage(ClearPdfDataUseCase::class.simpleName))
            found as? ClearPdfDataUseCase
                ?: throw DependencyNotFoundException(registry.notFoundMessage(ClearPdfDataUseCase::class.simpleName))
        }.getOrElse {
            // Same fallback for the second use case; its message comes from ErrorMessages rather
            // than the registry.
            val registry = DiScopeFactory.create(parent = scopeValue, scopeValue = scopeValue)
            val found = registry.instances.find { it is ClearPdfDataUseCase }
                ?: (registry.factories[ClearPdfDataUseCase::class] as (() -> Any?)?)?.invoke()
                    ?.also { registry.instances.add(it) }
                ?: throw DependencyNotFoundException(ErrorMessages.dependencyNotFound(ClearPdfDataUseCase::class.java))
            found as? ClearPdfDataUseCase
                ?: throw DependencyNotFoundException(ErrorMessages.dependencyNotFound(ClearPdfDataUseCase::class.java))
        }
        return PdfUseCaseHolder(
            downloadPDFUseCase = first,
            clearPDFDataUseCase = second
        )
    }
}
