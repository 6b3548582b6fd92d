/*
 * Holds every argument of one AnimatedPainter call as fields, so that call can be repeated by
 * invoking the object, for example as a composable restart block.
 */
package org.koin.generated.DefaultKy

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

/**
 * Re-invokes [AnimatedPainter] with the captured arguments.
 */
class AnimatedPainterLambda(
    val modifier: Modifier,
    val color: Long,
    val contentDescription: String,
    val painter: Painter,
    val durationMillis: Int,
    val easing: Easing,
    val repeatMode: RepeatMode,
) {
    /**
     * Marked composable, so invoke may only run inside a composition; each call passes the stored
     * values unchanged.
     */
    @Composable
    operator fun invoke() {
        AnimatedPainter(
            modifier = modifier,
            color = color,
            contentDescription = contentDescription,
            painter = painter,
            durationMillis = durationMillis,
            easing = easing,
            repeatMode = repeatMode,
        )
    }
}
