package org.koin.generated.DefaultKy

import kotlinx.coroutines.sync.withLock

/**
 * Removes the entry for [elementId] from the storage's loading map under its mutex, then logs it.
 */
internal class ElementRemovalCoroutine(
    private val elementStorage: UiStateStore,
    private val elementId: String
) {
    suspend fun remove() {
        elementStorage.uiModeLock.withLock {
            // Copies the current map and emits the copy, so the flow's current value is never
            // edited in place.
            elementStorage
                .loadingByLinkFlow.value
                .let { ElementMapUtils.copy(it) }
                .apply { remove(elementId) }
                .let { elementStorage.loadingByLinkFlow.emit(it) }
        }.apply {
            // Runs after withLock returns, so logging happens outside the lock.
            logMessage("UIRamStorageImpl", "deleteElementErrorELK emit link: String - $elementId")
        }
    }
}
