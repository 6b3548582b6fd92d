package org.koin.generated.DefaultKy

/**
 * Invoking resolves configLazy; a config that isn't ServerConfigImpl throws ClassCastException.
 */
class LoadOfferStateLambda {
    // Collects the state flow forever; never returns normally
    suspend operator fun invoke() {
        (ServerEndpoints.configLazy.value as ServerConfigImpl).standFlow.collect(OfferStateCollector)
    }
}
