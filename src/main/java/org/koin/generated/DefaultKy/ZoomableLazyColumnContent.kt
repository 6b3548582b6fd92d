/*
 * Shows a LazyColumn that can be pinch-zoomed and panned. The scale and offset live in
 * caller-owned MutableStates and are applied as a graphics-layer transform. TransformGestureLambda
 * receives those states, the list state, a coroutine scope and pan bounds derived from the
 * available size.
 */
package org.koin.generated.DefaultKy

import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import kotlinx.coroutines.launch

@Composable
fun BoxWithConstraintsScope.ZoomableLazyColumnContent(
    listState: LazyListState,
    contentPadding: PaddingValues,
    verticalArrangement: Arrangement.Vertical,
    content: LazyListScope.() -> Unit,
    scaleState: MutableState<Float>,
    offsetState: MutableState<Offset>
) {

    // The box's maximum constraints, in pixels, serve as the visible area for the pan bounds.
    val screenWidth = constraints.maxWidth.toFloat()
    val screenHeight = constraints.maxHeight.toFloat()

    // Scaling happens about the layer's centre, so content can shift by half its extra width each
    // way. With width 1000 and scale 2 the bound is 1000 × 1 / 2 = 500; at scale 1 it is 0.
    val maxOffsetX = remember(LineCountState.readScale(scaleState), screenWidth) {
        derivedStateOf {
            (screenWidth * (LineCountState.readScale(scaleState) - 1)) / 2f
        }
    }
    // Same bound, vertically. remember is keyed on scale and size, so the derived state is rebuilt
    // when either changes.
    val maxOffsetY = remember(LineCountState.readScale(scaleState), screenHeight) {
        derivedStateOf {
            (screenHeight * (LineCountState.readScale(scaleState) - 1)) / 2f
        }
    }

    val coroutineScope = rememberCoroutineScope()

    // Keying pointerInput on the size restarts the gesture handler when the available area
    // changes.
    LazyColumn(
        modifier = Modifier
            .graphicsLayer(
                scaleX = LineCountState.readScale(scaleState),
                scaleY = LineCountState.readScale(scaleState),
                translationX = offsetState.value.x,
                translationY = offsetState.value.y
            )
            .pointerInput(
                screenWidth,
                screenHeight,
                TransformGestureLambda(coroutineScope, scaleState, offsetState, maxOffsetX, maxOffsetY, listState)
            ),
        state = listState,
        contentPadding = contentPadding,
        verticalArrangement = verticalArrangement,
    ) {
        content()
    }
}
