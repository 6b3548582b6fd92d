/*
 * Captures a modifier and eight callbacks at construction and, when invoked inside composition,
 * forwards all nine positionally to ScreenContent. Several of them share the type () -> Unit, so a
 * swap in this order would still compile.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class ScreenContentLambda(
    private val onAction: () -> Unit,
    private val modifier: Modifier,
    private val onDismiss: () -> Unit,
    private val onSelect: () -> Unit,
    private val onBack: () -> Unit,
    private val onChange: (String) -> Unit,
    private val onSubmit: (String) -> Unit,
    private val onFocus: () -> Unit,
    private val onCleanup: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        ScreenContent(
            onAction,
            modifier,
            onDismiss,
            onSelect,
            onBack,
            onChange,
            onSubmit,
            onFocus,
            onCleanup,
        )
    }
}
