/*
 * Graphics layer block that copies the current float state into the layer's rotationZ, in degrees.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

class RotationLayerBlock(private val rotationState: State<Float>) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope): Unit = scope.run {
        this.rotationZ = rotationState.value
    }
}
