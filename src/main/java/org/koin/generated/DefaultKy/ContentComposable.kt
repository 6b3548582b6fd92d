/*
 * Wraps a call to ContentRenderer in a composable lambda that captures the title, state, both
 * colors, the loading and error flags, and the click callback.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composable

internal inline fun ContentComposable(
    title: String,
    state: ClickAction2,
    backgroundColor: Long,
    contentColor: Long,
    isLoading: Boolean,
    isError: Boolean,
    onClick: (ClickAction2) -> Unit
): @Composable () -> Unit = { ContentRenderer(title, state, backgroundColor, contentColor, isLoading, isError, onClick) }
