/*
 * Feeds the phone-input view model's uiState flow into a ProgressCollector bound to the given
 * progress state.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.MutableFloatState

internal class AuthStateCollector(
    private val viewModel: InputPhoneViewModel,
    private val progress: MutableFloatState
) {
    suspend fun collect() {
        viewModel.uiState.collect(ProgressCollector(progress))
    }
}
