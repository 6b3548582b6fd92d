/*
 * Handles a transform gesture for pinch zoom and pan. It updates a shared scale and offset state,
 * and ignores the gesture's centroid and rotation.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import kotlin.math.cos
import kotlin.math.sin

internal class TransformGestureLambda2(
    private val scale: MutableState<Float>,
    private val offsetX: MutableState<Float>,
    private val offsetY: MutableState<Float>
) : (Offset, Offset, Float, Float) -> Unit {

        override fun invoke(
          centroid: Offset,
          pan: Offset,
          zoom: Float,
          rotation: Float
        ) {
                val newScale = scale.value * zoom
                // A scale is accepted only if it stays within 1..2. For example, 1.8 × 1.2 = 2.16
                // is rejected and the scale remains 1.8.
                when (newScale) {
                    in 1f..2f -> scale.value = newScale
                        }

                // translation.x * cos - translation.y * sin
                val offsetX = pan.x * zoom
                // The pan is multiplied by this gesture's zoom even when the new scale was
                // rejected. For example, a pan of 10 with zoom 1.5 adds 15.
                val offsetY = pan.y * zoom

                // The gesture's rotation is not applied; the angle stays 0
                val angle = 0.0
                // With an angle of 0, cos is 1 and sin is 0, so each scaled pan component is added
                // to its offset unchanged.
                this@TransformGestureLambda2.offsetX.value += (offsetX * cos(angle) - offsetY * sin(angle)).toFloat()
                this@TransformGestureLambda2.offsetY.value += (offsetX * sin(angle) + offsetY * cos(angle)).toFloat()
                }
            }
