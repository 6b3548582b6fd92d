/*
 * Provides the pointer-input block that detects pinch-zoom and pan gestures with
 * detectTransformGestures. Each gesture update goes to a ZoomPanGesture that receives the
 * coroutine scope, the mutable scale and offset states, the page-size and bounds states, and the
 * list state.
 */
package org.koin.generated.DefaultKy

import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

/**
 * Обработка жестов масштабирования и сдвига через detectTransformGestures.
 */
class TransformGestureLambda(
    val scope: CoroutineScope,
    val scale: MutableState<Float>,
    val offset: MutableState<Offset>,
    val pageSize: State<Float>,
    val bounds: State<Float>,
    val pagerState: LazyListState
) : suspend (PointerInputScope) -> Unit {
  override suspend fun invoke(pointerInputScope: PointerInputScope) {
    // The call suspends while gestures are being watched, so this block ends only when the
    // pointer-input scope cancels it.
    pointerInputScope.detectTransformGestures(onGesture = ZoomPanGesture(scope, scale, offset, pageSize, bounds, pagerState))
  }
}
