/*
 * Stores the arguments of one NoScrollSection call so a composition can replay it by invoking this
 * object; content is passed through untouched.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Re-invokes [NoScrollSection] with the captured arguments.
 */
class ShimmerRecomposeLambda(
    val section: ElkNoScrollSection,
    val modifier: Modifier,
    val color: Long,
    val content: @Composable () -> Unit,
) {
    @Composable
    operator fun invoke() {
        NoScrollSection(
            section = section,
            modifier = modifier,
            color = color,
            content = content,
        )
    }
}
