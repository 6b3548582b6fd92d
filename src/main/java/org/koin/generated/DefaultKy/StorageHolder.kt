package org.koin.generated.DefaultKy

/**
 * Holds the analytic collector together with the general and auth RAM storages.
 */
class StorageHolder(
    val analyticCollector: EventTracker,
    val generalRamStorage: GeneralRamStorage,
    val authRamStorage: AuthRamStorage
)
