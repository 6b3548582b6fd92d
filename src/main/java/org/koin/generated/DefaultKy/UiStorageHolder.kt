/*
 * Keeps a UiRamStorage privately and exposes no members of its own.
 */
package org.koin.generated.DefaultKy

class UiStorageHolder(
    private val uiRamStorage: UiRamStorage
)
