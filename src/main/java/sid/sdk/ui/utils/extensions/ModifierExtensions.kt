/*
 * Builds a `composed` modifier that paints a moving light-gray gradient as the element's
 * background. An infinite transition drives a float, and each frame rebuilds the `Brush` from that
 * value, so the gradient slides diagonally across the element.
 */
package sid.sdk.ui.utils.extensions

import androidx.compose.animation.core.EaseOutSine
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode

// Анимированный градиент-заглушка поверх элемента
internal fun Modifier.shimmerEffect() = composed {
    val shimmerColor = Color.LightGray

    val transition = rememberInfiniteTransition(label = "")
    // The value goes from 0 to 4000 over 1200 ms with EaseOutSine, then jumps back to 0 (Restart),
    // not reversing.
    val shimmerTranslateAnim = transition.animateFloat(
        initialValue = 0f,
        targetValue = 4000f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                1200,
                easing = EaseOutSine
            ),
            repeatMode = RepeatMode.Restart
        ), label = ""
    )
    // The gradient band covers 100 px on each axis and ends at the animated value. For example, at
    // 1000 it starts at (900, 0) and ends at (1000, 100). Mirror tiling repeats the band across
    // the rest of the element.
    val brush =
        Brush.linearGradient(
            colors = listOf(
                shimmerColor,
                shimmerColor.copy(alpha = 0.4f),
                shimmerColor
            ),
            start = Offset(shimmerTranslateAnim.value - 100f, 0f),
            end = Offset(shimmerTranslateAnim.value, 100f),
            tileMode = TileMode.Mirror
        )

    // `background` draws behind the element's own content, so the children stay visible over the
    // shimmer.
    this
        .background(brush)
}
