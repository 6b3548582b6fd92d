/*
 * Builds a PdfDownloader from two dependencies resolved in the scope given at construction.
 * OkConnectorWrapper is resolved first and PdfPageRenderer second, each logged and looked up on
 * its own. Each lookup tries for a held instance or a registered factory in the scope's registry,
 * and on any failure retries in a forked registry. If either fallback throws, the exception leaves
 * invoke and no PdfDownloader is built; a failed connector lookup means the renderer is never
 * requested.
 */
package org.koin.generated.DefaultKy

/**
 * Unlike the object resolvers, which read DiScopeProvider.rootScope on every call, this uses the
 * constructor's scope for both lookups and both forks.
 */
class ResolvePairLambda(private val scope: DependencyScope) : () -> PdfDownloader {
    override fun invoke(): PdfDownloader {
        logThrowable("DI CONTAINER", "Запрошена зависимость с добавлением в контейнер - ${OkConnectorWrapper::class}")
        // getOrElse ignores the primary attempt's exception, so that error is neither logged nor
        // rethrown.
        val okConnector = runCatching {
            val primary = DependencyScope.registryOf(scope)
            val primaryInstances = InstanceRegistry.instancesOf(primary)
            var primaryInstance = primaryInstances.firstOrNull { OkConnectorWrapper::class.java.isInstance(it) }
            if (primaryInstance == null) {
                val primaryFactory = InstanceRegistry.factoriesOf(primary)[OkConnectorWrapper::class]
                primaryInstance = primaryFactory?.invoke()
                if (primaryInstance == null) {
                    throw DependencyNotFoundException(
                        InstanceRegistry.missingMessage(OkConnectorWrapper::class.simpleName)
                    )
                }
                // Adding the factory-made connector to the instance list lets the isInstance scan
                // return it on a later search of that list.
                primaryInstances.add(primaryInstance)
            }
            primaryInstance as? OkConnectorWrapper
                ?: throw DependencyNotFoundException(
                    InstanceRegistry.missingMessage(OkConnectorWrapper::class.simpleName)
                )
        }.getOrElse {
            // Primary lookup failed: retry in a forked registry
            val registry = DiScopeFactory.forkRegistry(scope, scope)
            // The fork is made with scope as both arguments, and each dependency that reaches its
            // fallback calls forkRegistry separately.
            val instances = InstanceRegistry.instancesOf(registry)
            var inst = instances.firstOrNull { OkConnectorWrapper::class.java.isInstance(it) }
            if (inst == null) {
                val factory = InstanceRegistry.factoriesOf(registry)[OkConnectorWrapper::class]
                inst = factory?.invoke()
                if (inst == null) throw DependencyNotFoundException(ClassNameResolver.nameOf(OkConnectorWrapper::class.java))
                instances.add(inst)
            }
            inst as? OkConnectorWrapper ?: throw DependencyNotFoundException(ClassNameResolver.nameOf(OkConnectorWrapper::class.java))
        }

        // The renderer is requested only after the connector resolved through either path, and its
        // primary and fallback steps mirror the connector's.
        logThrowable("DI CONTAINER", "Запрошена зависимость с добавлением в контейнер - ${PdfPageRenderer::class}")
        val pdfRenderer = runCatching {
            val primary = DependencyScope.registryOf(scope)
            val primaryInstances = InstanceRegistry.instancesOf(primary)
            var primaryInstance = primaryInstances.firstOrNull { PdfPageRenderer::class.java.isInstance(it) }
            if (primaryInstance == null) {
                val primaryFactory = InstanceRegistry.factoriesOf(primary)[PdfPageRenderer::class]
                primaryInstance = primaryFactory?.invoke()
                if (primaryInstance == null) {
                    throw DependencyNotFoundException(
                        InstanceRegistry.missingMessage(PdfPageRenderer::class.simpleName)
                    )
                }
                primaryInstances.add(primaryInstance)
            }
            primaryInstance as? PdfPageRenderer
                ?: throw DependencyNotFoundException(
                    InstanceRegistry.missingMessage(PdfPageRenderer::class.simpleName)
                )
        }.getOrElse {
            // Primary lookup failed: retry in a forked registry
            val registry = DiScopeFactory.forkRegistry(scope, scope)
            val instances = InstanceRegistry.instancesOf(registry)
            var inst = instances.firstOrNull { PdfPageRenderer::class.java.isInstance(it) }
            if (inst == null) {
                val factory = InstanceRegistry.factoriesOf(registry)[PdfPageRenderer::class]
                inst = factory?.invoke()
                if (inst == null) throw DependencyNotFoundException(ClassNameResolver.nameOf(PdfPageRenderer::class.java))
                instances.add(inst)
            }
            inst as? PdfPageRenderer ?: throw DependencyNotFoundException(ClassNameResolver.nameOf(PdfPageRenderer::class.java))
        }

        // Both arguments are non-null here, because each block either yields a value that passed
        // its as? cast or throws.
        return PdfDownloader(okConnector, pdfRenderer)
    }
}
