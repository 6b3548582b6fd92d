/*
 * Draws a map pin on a Compose canvas: a yellow disc with a white inner circle, a green stem below
 * it and a black point at the stem's end. When animated, the inner radius pulses between its
 * default and expanded size in an endless back-and-forth transition. A remembered copy of the
 * animated flag drives the pulse, and the launched effect flips that copy only while the pulse is
 * near 0.
 */
package ru.quadavan.superdelivery.Pin

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

val Green = Color(0xFF148F2B)
val Yellow = Color(0xFFFFD83D)

@Composable
fun Pin(
    outerDiameter: Dp = 46.dp,
    innerDiameterDefault: Dp = 14.dp,
    innerDiameterExpanded: Dp = 24.dp,
    pointDiameter: Dp = 7.dp,
    lineWidth: Dp = 4.dp,
    lineHeight: Dp = 15.dp,
    animated: Boolean = false,
) {
    val outerRadius = (outerDiameter / 2F)
    val innerRadiusDefault = (innerDiameterDefault / 2F)
    val innerRadiusExpanded = (innerDiameterExpanded / 2F)
    // With the defaults the inner radius runs from 7dp to 12dp, a span of 5dp scaled by the
    // animation value.
    val innerRadiusDiff = innerRadiusExpanded - innerRadiusDefault
    val pointRadius = (pointDiameter / 2F)


    val infiniteTransition = rememberInfiniteTransition()
    // The animated argument sets this value only on the first composition; after that only the
    // effect below changes it.
    val animatedState = remember { mutableStateOf(animated) }

    // While the copy is false, the transition animates from 0 to 0, so the inner circle stays at
    // its default radius.
    val targetValue = if (animatedState.value) 1F else 0F
    val radiusCoef by infiniteTransition.animateFloat(
        initialValue = 0F,
        targetValue = targetValue,
        animationSpec = infiniteRepeatable(
            animation = tween(300, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        ),
    )

    // Frames rarely land exactly on the turn at 0, so a value within 0.1 of it counts (a frame lands
    // there at each turn down to 17 fps; the circle then steps at most 0.5dp with the defaults).
    val radiusIsZero = radiusCoef < 0.1F

    // The effect reruns whenever a key changes, so a pending start or stop is applied at the
    // moment radiusIsZero turns true.
    LaunchedEffect(animated, animatedState.value, radiusIsZero) {
        // Stopping waits until the pulse returns near 0, leaving the circle at its default size.
        if ((!animated) && animatedState.value && radiusIsZero) {
            animatedState.value = false
        }

        if (animated && (!animatedState.value) && radiusIsZero) {
            animatedState.value = true
        }
    }

    // With the defaults the height is 46 + 15 + 3.5 = 64.5dp: the stem ends at 61dp, where the
    // point is centered, and the point's lower half reaches the bottom edge.
    Canvas(
        modifier = Modifier
            .width(outerDiameter)
            .height(outerDiameter + lineHeight + pointRadius)
            .background(Color.Transparent)
    ) {
        // Drawing order matters: the yellow disc is drawn after the stem and covers the round cap
        // that reaches 2dp above the disc's bottom, and the white circle, drawn last, sits on the
        // disc.
        val center = Offset(x = outerRadius.toPx(), y = outerRadius.toPx())

        // draw point
        drawCircle(
            color = Color.Black,
            radius = pointRadius.toPx(),
            center = Offset(x = outerRadius.toPx(), y = (outerDiameter + lineHeight).toPx())
        )

        // draw line
        drawLine(
            color = Green,
            start = Offset(x = outerRadius.toPx(), y = outerDiameter.toPx()),
            end = Offset(x = outerRadius.toPx(), y = outerDiameter.toPx() + lineHeight.toPx()),
            strokeWidth = lineWidth.toPx(),
            cap = StrokeCap.Round,
        )

        // draw outer-radius circle
        drawCircle(
            color = Yellow,
            radius = outerRadius.toPx(),
            center = center
        )

        // draw inner-radius circle
        drawCircle(
            color = Color.White,
            radius = innerRadiusDefault.toPx() + (innerRadiusDiff.toPx() * radiusCoef),
            center = center
        )
    }
}
