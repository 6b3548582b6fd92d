/*
 * Graphics-layer block that sets Y- or X-axis rotation from a State's current numeric value, plus
 * the camera distance.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

class GraphicsRotationLambda(
    val isYAxis: Boolean,
    val rotationState: State<*>,
) : (GraphicsLayerScope) -> Unit {
  override fun invoke(`$this$graphicsLayer`: GraphicsLayerScope) {
    if (isYAxis) {
      `$this$graphicsLayer`.rotationY = (rotationState.value as Number).toFloat()
    } else {
      `$this$graphicsLayer`.rotationX = (rotationState.value as Number).toFloat()
    }
    // Camera distance scales with density, so a density of 2 gives 60.
    `$this$graphicsLayer`.cameraDistance = `$this$graphicsLayer`.density * 30f
  }
}
