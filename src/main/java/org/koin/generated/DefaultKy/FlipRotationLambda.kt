package org.koin.generated.DefaultKy

import androidx.compose.ui.graphics.GraphicsLayerScope

/**
 * Переворачивает слой на 180° вокруг оси Y либо X.
 */
public class FlipRotationLambda(
    public val rotateAroundY: Boolean,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        // Only one axis is set per call, and the other axis is left untouched.
        if (rotateAroundY) scope.rotationY = 180f else scope.rotationX = 180f
    }
}
