/*
 * Groups the event tracker and the general RAM storage so they are passed together.
 */
package org.koin.generated.DefaultKy

class StorageBundle(
    val analyticCollector: EventTracker,
    val generalRamStorage: GeneralRamStorage
)
