/*
 * Holds a modifier, padding, vertical arrangement and lazy-list content builder. When invoked as a
 * composable, it passes all four unchanged to LineCountState.PdfPageColumn, which receives the
 * content lambda to run in a LazyListScope.
 */
package org.koin.generated.DefaultKy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class LineCountContent(
    private val modifier: Modifier,
    private val padding: PaddingValues,
    private val verticalArrangement: Arrangement.Vertical,
    private val content: LazyListScope.() -> Unit,
) {
    @Composable
    operator fun invoke() {
        LineCountState.PdfPageColumn(modifier, padding, verticalArrangement, content)
    }
}
