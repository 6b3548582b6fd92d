/*
 * Runs Compose transform-gesture detection in a pointer input scope and hands the zoom and X/Y
 * offset states to TransformGestureLambda2 as the gesture handler. panZoomLock stops rotation once
 * a pan or zoom has begun.
 */
package org.koin.generated.DefaultKy

import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

class TransformGestureCoroutine(
	val zoomState: MutableState<Float>,
	val offsetXState: MutableState<Float>,
	val offsetYState: MutableState<Float>,
) : suspend (PointerInputScope) -> Unit {
	override suspend fun invoke(scope: PointerInputScope) {
		scope.detectTransformGestures(
			panZoomLock = true,
			onGesture = TransformGestureLambda2(
				zoomState,
				offsetXState,
				offsetYState
			),
		)
	}
}
