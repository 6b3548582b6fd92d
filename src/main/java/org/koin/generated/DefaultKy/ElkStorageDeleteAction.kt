/*
 * Removes one element's entry from the store's data flow, with the copy, removal and emit done
 * under the store's lock so concurrent edits don't overwrite each other.
 */
package org.koin.generated.DefaultKy

import kotlinx.coroutines.sync.withLock

internal class ElkStorageDeleteAction(private val store: UiStateStore, private val elementId: String) {
    suspend fun run() {
        val lock = store.elkLock
        lock.withLock {
            // The flow's current map is copied, not modified; an absent id leaves the copy
            // unchanged.
            val map = HashMap(store.elkDataFlow.value)
            map.remove(elementId)
            store.elkDataFlow.emit(map)
        }
        logInfo("UIRamStorageImpl", "deleteElementDataELK emit link - $elementId")
    }
}
