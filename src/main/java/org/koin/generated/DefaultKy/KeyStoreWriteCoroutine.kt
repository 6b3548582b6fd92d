/*
 * Clears a flag in the writer's RAM storage by storing false under prefix followed by key, for
 * example "a." and "b" give "a.b".
 */
package org.koin.generated.DefaultKy

import kotlinx.coroutines.CoroutineScope

class KeyStoreWriteCoroutine(
    private val writer: UiStorageWriter,
    private val prefix: String,
    private val key: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val storage = writer.uiRamStorage
        val fullKey = prefix + key
        (storage as UiRamStorageImpl).putFlag(fullKey, false)
    }
}
