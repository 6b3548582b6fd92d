package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composable

/**
 * Composable wrapper that holds a click action, icon size and enabled flag and passes them to
 * ScopeComposableWrapper.render when invoked.
 */
class ClickActionComposable(
    private val action: ClickAction,
    private val iconSize: Long,
    private val clickEnabled: Boolean,
) {
    @Composable
    operator fun invoke() {
        ScopeComposableWrapper.render(action, iconSize, clickEnabled)
    }
}
