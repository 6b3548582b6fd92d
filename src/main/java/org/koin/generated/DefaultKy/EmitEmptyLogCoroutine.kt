/*
 * Suspends until an empty string is emitted into tokenState.
 */
package org.koin.generated.DefaultKy

internal suspend fun emitEmptyLog(viewModel: StandStorage) {
    viewModel.tokenState.emit("")
}
