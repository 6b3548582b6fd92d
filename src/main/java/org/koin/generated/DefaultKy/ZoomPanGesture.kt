/*
 * Handles one step of a transform gesture. It updates the shared zoom level and pan offset, clamps
 * both, and then launches a list scroll on the given scope for the vertical pan divided by the new
 * zoom.
 */
package org.koin.generated.DefaultKy

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.pow

internal class ZoomPanGesture(
    private val scope: CoroutineScope,
    private val zoomState: MutableState<Float>,
    private val offsetState: MutableState<Offset>,
    private val maxOffsetX: State<Float>,
    private val maxOffsetY: State<Float>,
    private val listState: LazyListState
) : (Offset, Offset, Float, Float) -> Unit {
    override fun invoke(
        centroid: Offset,
        pan: Offset,
        zoom: Float,
        rotation: Float
    ) {
        // A zoom factor above 1.1 is squared, so 1.2 applied to a current 1.5 gives 2.16, which is
        // then clamped to 2.
        val rawFactor = if (zoom > 1.1f) 2f else 1f
        val newMagnification = (zoomState.value * zoom.pow(rawFactor))
            .coerceIn(1f, 2f)

        // The pan is multiplied by 0.5 plus the new zoom, which ranges from 1.5 to 2.5 times. The
        // offset is then clamped to plus or minus the max offsets.
        val dynamicPower = 0.5f + newMagnification
        val newOffset = Offset(
            offsetState.value.x + pan.x * dynamicPower,
            offsetState.value.y + pan.y * dynamicPower
        )

        zoomState.value = newMagnification
        offsetState.value = Offset(
            newOffset.x.coerceIn(-maxOffsetX.value, maxOffsetX.value),
            newOffset.y.coerceIn(-maxOffsetY.value, maxOffsetY.value)
        )

        val scrollDelta = pan.y / zoomState.value
        scope.launch {
            listState.scrollImproved(scrollDelta)
        }
    }
}
