/*
 * Walks an ELKData tree. For each node it launches, on the IO scope, a property update and a store
 * and a track of the node's link.
 */
package org.koin.generated.DefaultKy

import kotlinx.coroutines.launch
import sid.sdk.ui.models.root.ELKData

class ElkDataProcessor2(
    private val uiRamStorage: UI_Ram_Storage
) {
    fun processData(data: ELKData) {
        // These launches are independent, so the order in which they finish is not fixed.
        uiRamStorage.scopeProvider.ioScope().launch {
            uiRamStorage.updateProperties()
        }

        val currentLoad = data.load
        // When load is null, the node's toString() is used instead. For example, a node with no
        // load passes data.toString() to storeLink.
        val load = currentLoad ?: data.toString()
        uiRamStorage.scopeProvider.ioScope().launch {
            uiRamStorage.storeLink(load)
        }

        val load1 = data.load ?: data.toString()
        uiRamStorage.scopeProvider.ioScope().launch {
            uiRamStorage.trackLink(load1)
        }

        // Проверяем вложенные виджеты рекурсивно
        data.widgets?.forEach { widget ->
            processData(widget)
        }
    }
}
