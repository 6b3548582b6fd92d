package ru.quadavan.superdelivery.dgis

import android.content.Context
import android.util.Size
import com.facebook.react.views.view.ReactViewGroup
import ru.alneria.sdk.coordinates.GeoPoint
import ru.alneria.sdk.geometry.GeoPointWithElevation
import ru.alneria.sdk.map.Anchor
import ru.alneria.sdk.map.Marker
import ru.alneria.sdk.map.MarkerOptions
import ru.alneria.sdk.map.imageFromCanvas

/**
 * A child of DGisMapView mirrored into a map marker at [point], whose icon is this view as drawn,
 * anchored at its bottom centre.
 */
class DGisMarkerView(context: Context) : ReactViewGroup(context) {
  var marker: Marker? = null
  var point: GeoPoint? = null
    set(value) {
      field = value
      if (value != null) marker?.position = GeoPointWithElevation(value)
    }
  private var size = Size(0, 0)

  /** The size that React Native's layout gives the view (SizeReportingShadowNode). */
  fun setSize(width: Int, height: Int) {
    size = Size(width, height)
  }

  /** Draws the view into the marker's icon, making the marker the first time, then calls [done]. */
  fun updateMarker(done: () -> Unit) {
    val point = point ?: return
    val icon = imageFromCanvas(DGisModule.getContext(), Size(maxOf(size.width, 1), maxOf(size.height, 1))) { draw(this) }
    val marker = marker
    if (marker == null) {
      this.marker = Marker(MarkerOptions(position = GeoPointWithElevation(point), icon = icon, anchor = Anchor(0.5f, 1f)))
    } else {
      marker.icon = icon
    }
    done()
  }
}
