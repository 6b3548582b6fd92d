package ru.quadavan.superdelivery.dgis

import androidx.compose.ui.unit.dp

/**
 * Constants for D-GIS Map.
 */
object Constants {
    // Red Square coordinates (Moscow)
    val RED_SQUARE_LAT = 55.7514
    val RED_SQUARE_LON = 37.618909

    // Zoom constants
    val ZOOM = 16f
    /**
     * ZOOM_MIN and ZOOM_MAX bound zoom to the range 1 to 18, and ZOOM_DEFAULT equals ZOOM (16).
     */
    val ZOOM_MIN = 1f
    val ZOOM_MAX = 18f
    val ZOOM_DEFAULT = ZOOM

    // UI constants
    val MARKER_SIZE = 32.dp
    val INNER_BOUNDS_TOP = 40.dp
    val INNER_BOUNDS_HORIZONTAL = 56.dp
    val INNER_BOUNDS_BOTTOM = 40.dp
}
