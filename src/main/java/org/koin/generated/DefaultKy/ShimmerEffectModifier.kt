/*
 * Adds a moving light band over a component's background: the gradient start slides across the
 * element repeatedly while the measured size sets the band's reach. Size starts at zero and is
 * written after layout, so the first frames use zero-width bounds until the next recomposition
 * picks up the real size.
 */
package org.koin.generated.DefaultKy

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntSize

object ShimmerEffectModifier {
    private const val TRANSITION_OF_SHIMMER_EFFECT = "transitionOfShimmerEffect"

    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        val areaSize = remember {
            mutableStateOf(IntSize.Zero)
        }

        val infiniteTransition = rememberInfiniteTransition(label = TRANSITION_OF_SHIMMER_EFFECT)

        // For width 100 the start runs from -200 to 200 over 2000 ms and restarts, so the band
        // enters and leaves fully outside the element.
        val startOffsetX by infiniteTransition.animateFloat(
            initialValue = (-2 * areaSize.value.width).toFloat(),
            targetValue = (2 * areaSize.value.width).toFloat(),
            animationSpec = infiniteRepeatable(animation = tween(durationMillis = 2000)),
            label = TRANSITION_OF_SHIMMER_EFFECT,
        )

        // ShimmerStart, ShimmerEnd, ShimmerStart
        val colorSpace =
            listOf(
                if (isDarkTheme()) Color(0xFF3A3A3A) else Color(0xFFE0E7EE),
                Color(if (isDarkTheme()) 0xFF1E1E1E else 0xFFFFFFFF),
                if (isDarkTheme()) Color(0xFF3A3A3A) else Color(0xFFE0E7EE),
            )

        // The gradient runs from (offset, 0) to (offset + width, height), so it is one element
        // wide and slanted by the height.
        return modifier
            .background(
                brush =
                    Brush.linearGradient(
                        colors = colorSpace,
                        start = Offset(startOffsetX, 0f),
                        end = Offset(
                            startOffsetX + areaSize.value.width,
                            areaSize.value.height.toFloat(),
                        ),
                    ),
            ).onGloballyPositioned {
                // Writing the state triggers recomposition only when the size actually changes.
                areaSize.value = it.size
            }
    }
}
