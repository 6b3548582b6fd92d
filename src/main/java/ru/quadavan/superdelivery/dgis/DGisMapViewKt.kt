@file:JvmName("DGisMapViewKt")

package ru.quadavan.superdelivery.dgis

import ru.alneria.sdk.Future
import ru.alneria.sdk.coordinates.GeoPoint
import ru.alneria.sdk.map.CameraAnimatedMoveResult
import ru.alneria.sdk.map.Map
import ru.alneria.sdk.map.Padding
import ru.alneria.sdk.map.Zoom

/**
 * Only the point changes; the zoom and other position fields stay as they are.
 */
fun Map.position(point: GeoPoint): Future<CameraAnimatedMoveResult> =
  this.camera.move(this.camera.position.copy(point = point))

fun Map.center(point: GeoPoint, zoom: Float): Future<CameraAnimatedMoveResult> =
  this.camera.move(this.camera.position.copy(point = point, zoom = Zoom(zoom)))

fun Map.zoomIn(): Future<CameraAnimatedMoveResult> {
  val zoom = this.camera.position.zoom.value
  // Example: zoom 10 moves to 11. At or above ZOOM_MAX the camera is moved to its unchanged
  // position, so callers still get a future.
  return if (zoom < Constants.ZOOM_MAX)
    this.camera.move(this.camera.position.copy(zoom = Zoom(zoom + 1))) else
      this.camera.move(this.camera.position)
}

fun Map.zoomOut(): Future<CameraAnimatedMoveResult> {
  val zoom = this.camera.position.zoom.value
  // Mirrors zoomIn: zoom 5 moves to 4, and at or below ZOOM_MIN the position is left unchanged.
  return if (zoom > Constants.ZOOM_MIN)
    this.camera.move(this.camera.position.copy(zoom = Zoom(zoom - 1))) else
    this.camera.move(this.camera.position)
}

/** Масштабирует камеру */
fun Map.scale(scale: Float): Future<CameraAnimatedMoveResult> =
  this.camera.move(this.camera.position.copy(zoom = Zoom(scale)))

/** Устанавливает выравнивание эмблемы */
fun Map.copyrightGravity(view: DGisMapView, gravity: Int) = view.setCopyrightGravity(gravity)

/** Устанавливает внутренние отступы эмблемы */
fun Map.copyrightMargins(view: DGisMapView, padding: Padding) = view.setCopyrightMargins(padding.left, padding.top, padding.right, padding.bottom)
