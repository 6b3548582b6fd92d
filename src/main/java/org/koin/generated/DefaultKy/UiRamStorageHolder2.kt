package org.koin.generated.DefaultKy

/**
 * Holds a UiRamStorage reference.
 */
class UiRamStorageHolder2(
    val uiRamStorage: UiRamStorage
)
