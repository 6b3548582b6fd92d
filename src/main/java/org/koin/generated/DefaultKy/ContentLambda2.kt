/*
 * Holds five values captured at construction and, when invoked inside composition, passes them in
 * the same order to ContentScreen, so that call can be stored and run later without arguments.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class ContentLambda2(
    private val onNavigate: () -> Unit,
    private val modifier: Modifier,
    private val onSubmit: () -> Unit,
    private val onRetry: () -> Unit,
    private val onResult: (String) -> Unit,
) {

    @Composable
    operator fun invoke() {
        ContentScreen(
            onNavigate,
            modifier,
            onSubmit,
            onRetry,
            onResult,
        )
    }
}
