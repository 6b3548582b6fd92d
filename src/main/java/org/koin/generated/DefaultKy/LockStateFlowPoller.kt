/*
 * Waits until none of the store's five locks is held. It then resets the ELK data, loading,
 * link-loading, root and expanded-link flows to empty values, reloads the ELK root and launches a
 * UiStateStoreObserver.
 */
package org.koin.generated.DefaultKy

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import sid.sdk.ui.models.root.ELKData

internal class LockStateFlowPoller(private val owner: UiStateStore) {
    suspend operator fun invoke() {
        // There is no timeout. The loop exits only on a pass where all five locks read as
        // unlocked, checking again every millisecond.
        while (true) {
            // Ждём, пока все локи будут свободны
            val allLocksFree = !(owner.elkLock.isLocked ||
                                 owner.loadingLock.isLocked ||
                                 owner.uiModeLock.isLocked ||
                                 owner.linksLock.isLocked ||
                                 owner.expandedLock.isLocked)
            
            if (allLocksFree) break
            delay( 1)
        }
        owner.elkDataFlow.emit(HashMap<String, ELKData>())
        owner.loadingFlow.emit(HashMap<String, Boolean>())
        owner.loadingByLinkFlow.emit(HashMap<String, Boolean>())
        owner.elkRootFlow.emit(null)
        owner.expandedLinksFlow.emit(emptySet<String>())
        // The reload runs after every flow has been cleared.
        owner.reloadElkRoot()
        // launch returns at once, so invoke completes without waiting for the observer.
        owner.scopes.defaultScope.launch { UiStateStoreObserver(owner)() }
    }
}
