/*
 * Holds one UiRamStorage in a read-only property so it can be passed as a single value.
 */
package org.koin.generated.DefaultKy

internal class UiStorageHolder2(
    val uiRamStorage: UiRamStorage
)
