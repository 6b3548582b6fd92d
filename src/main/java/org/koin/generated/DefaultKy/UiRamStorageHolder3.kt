/*
 * Carries one UiRamStorage reference as a public read-only property.
 */
package org.koin.generated.DefaultKy

internal class UiRamStorageHolder3(
    val uiRamStorage: UiRamStorage
)
