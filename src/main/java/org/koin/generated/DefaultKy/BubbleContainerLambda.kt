/*
 * Supplies the ColumnScope content that shows a BubbleContainer with the captured preferences,
 * visibility flag and dismiss and retry callbacks. Each invocation either skips to the group end
 * or makes that call, wrapped in start and end trace events while tracing is active.
 */
package org.koin.generated.DefaultKy

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import sid.sdk.global.models.SIDPreferences

internal class BubbleContainerLambda(
    private val preferences: SIDPreferences,
    private val isVisible: Boolean,
    private val onDismiss: (Any?) -> Unit,
    private val onRetry: () -> Unit,
    private val changed: Int
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(p1: ColumnScope, p2: Composer, p3: Int) {
        // Skip recomposition when nothing changed
        if ((p3 and 0x51) == 16 && p2.skipping) {
            // Skipping keeps the previously composed content of this group unchanged.
            p2.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1911953524, p3, -1,
                    "sid.sdk.ui.base_components.elements.ErrorScreenType1WithBubble.<anonymous> (ErrorScreen.kt:195)"
                )
            }
            // The flags passed keep selected bit ranges of changed and OR in 6, so with changed =
            // 0 they come to 6.
            ErrorBubbleComposables.BubbleContainer(
                Modifier,
                preferences,
                isVisible,
                onDismiss,
                onRetry,
                p2,
                (changed and 0x70) or 6 or (changed and 0x380) or (changed and 0x1c00) or (changed and 0xe000),
                0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
