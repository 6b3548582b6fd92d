/*
 * Layout callback that keeps, in a Dp state, the tallest height measured so far.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

class ButtonHeightUpdater(
    private val density: Density,
    private val heightState: MutableState<Dp>
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        val height = with(density) { coordinates.size.height.toDp() }
        // Only grows the value; a shorter later layout never shrinks it.
        if (heightState.value < height) {
            heightState.value = height
        }
    }
}
