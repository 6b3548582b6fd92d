/*
 * Emits one partner property into the shared store's properties flow while holding the store's
 * properties lock, then logs it before the lock is released.
 */
package org.koin.generated.DefaultKy

import kotlinx.coroutines.sync.withLock

internal class PartnerPropertyEmitter(
    private val storage: UiStateStore,
    private val partner: PartnerProperty,
) {
    suspend fun emit() {
        storage.propertiesLock.withLock {
            storage.propertiesFlow.emit(partner)
            UiRamLoggerImpl.logInfo("UIRamStorageImpl", "setPartnerProperty emit - $partner")
        }
    }
}
