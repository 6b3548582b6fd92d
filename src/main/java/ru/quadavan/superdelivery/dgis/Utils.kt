/*
 * `getMapPadding` turns dp constants into pixel padding. Marker size is added to the left, right
 * and top but not to the bottom. `fixZoom` resets a zoom below the minimum to the default and caps
 * it at the maximum.
 */
package ru.quadavan.superdelivery.dgis

import androidx.compose.ui.unit.Density
import ru.alneria.sdk.map.Padding

fun getMapPadding(density: Density): Padding {
  return with(density) {
    val markerSize = Constants.MARKER_SIZE.roundToPx()
    val horizontal = Constants.INNER_BOUNDS_HORIZONTAL.roundToPx() + markerSize
    Padding(
      left = horizontal,
      top = Constants.INNER_BOUNDS_TOP.roundToPx() + markerSize,
      right = horizontal,
      bottom = Constants.INNER_BOUNDS_BOTTOM.roundToPx(),
    )
  }
}

/**
 * A zoom below the minimum becomes the default rather than the minimum. A zoom equal to the
 * maximum is returned as the maximum.
 */
fun fixZoom(zoom: Float): Float =
  when {
    zoom < Constants.ZOOM_MIN -> Constants.ZOOM_DEFAULT
    zoom >= Constants.ZOOM_MAX -> Constants.ZOOM_MAX
    else -> zoom
  }
