/*
 * Holds a UiRamStorage inside a ViewModel so it survives configuration changes.
 */
package org.koin.generated.DefaultKy

import androidx.lifecycle.ViewModel

class UiRamStorageViewModel(
    val uiRamStorage: UiRamStorage,
) : ViewModel()
