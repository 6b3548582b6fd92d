package org.koin.generated.DefaultKy

import kotlinx.coroutines.sync.withLock

class ElkStorageDeleteAction(private val store: UiStateStore, private val elementId: String) {
    suspend fun run() {
        val lock = UiStateStore.getElkLock(store)
        // Copy, remove and emit happen under one lock so concurrent updates to the map are not
        // lost.
        lock.withLock {
            val map = copyHashMap(UiStateStore.getElkDataFlow(store).value as HashMap<String, Any?>)
            map.remove(elementId)
            UiStateStore.getElkDataFlow(store).emit(map)
        }
        logInfo("UIRamStorageImpl", "deleteElementDataELK emit link - $elementId", false, 12)
    }
}
