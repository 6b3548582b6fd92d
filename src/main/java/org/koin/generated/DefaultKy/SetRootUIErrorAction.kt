/*
 * Sets the flag for one link in the map held by loadingByLinkFlow and emits the result. The read,
 * copy and emit happen under uiModeLock so concurrent callers cannot overwrite each other's
 * entries. The change is logged afterwards.
 */
package org.koin.generated.DefaultKy

import kotlinx.coroutines.sync.withLock

internal class SetRootUIErrorAction (
    private val storage: UiStateStore,
    private val link: String,
    private val isError: Boolean,
) {
    public suspend operator fun invoke(): Unit {
            storage.uiModeLock.withLock {
                // A copy is emitted so the previously emitted map is never mutated.
                val currentMap = HashMap(storage.loadingByLinkFlow.value)
                currentMap[link] = isError
                storage.loadingByLinkFlow.emit(currentMap)
            }
            logInfo("UIRamStorageImpl",
                "setRootUIError emit link: String - $link, isError: Boolean - $isError")

        }
}
