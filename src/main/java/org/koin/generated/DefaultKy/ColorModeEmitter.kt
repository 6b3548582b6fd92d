/*
 * Pushes a chosen colour mode into the UI state store's flow.
 */
package org.koin.generated.DefaultKy

import sid.sdk.ui.models.root.UIColorMode

internal suspend fun emitColorMode(getUiStateStore: UiStateStore, mode: UIColorMode) {
    getUiStateStore.uiColorModeFlow.emit(mode)
}
