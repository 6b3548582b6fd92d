package org.koin.generated.DefaultKy

/**
 * Holds the analytic collector together with the general and auth RAM storages.
 */
class StorageHolder(
    val analyticCollector: AnalyticCollector,
    val generalRamStorage: GeneralRamStorage,
    val authRamStorage: AuthRamStorage
)
