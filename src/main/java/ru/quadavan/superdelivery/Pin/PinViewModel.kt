/*
 * Holds a single Boolean as Compose observable state, initially false; only setValue can change
 * it, so composables reading uiState recompose on each change.
 */
package ru.quadavan.superdelivery.Pin

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel

class PinViewModel : ViewModel() {
    var uiState by mutableStateOf(false)
        private set

    fun setValue(next: Boolean) {
        uiState = next
    }
}
