/*
 * Turns a map tap into a "markerSelected" event for JavaScript. The SDK is asked, asynchronously,
 * for objects rendered within a 5-unit screen radius, and only the first one counts. When that
 * object has marker data with an id, the camera is centered on the hit point and the id is sent.
 * Otherwise an empty map is sent.
 */
package ru.quadavan.superdelivery.dgis

import com.facebook.react.bridge.Arguments
import ru.alneria.sdk.coordinates.GeoPoint
import ru.alneria.sdk.map.Map
import ru.alneria.sdk.map.ScreenDistance
import ru.alneria.sdk.map.ScreenPoint
import ru.alneria.sdk.map.TouchEventsObserver

class MarkersTouchEventsObserver(val map: Map, val view: DGisMapView) : TouchEventsObserver {
  private val searchRadius = 5.0f

  override fun onTap(point: ScreenPoint) {
    map.getRenderedObjects(point, ScreenDistance(searchRadius)).onResult { renderedObjects ->
      if (renderedObjects.isEmpty()) {
        // A tap that hits nothing sends no event at all.
        return@onResult
      }

      val rendered = renderedObjects[0]
      val id = (rendered.item.item.userData as MarkerData?)?.id
      val data = Arguments.createMap()

      // A hit without an id still sends "markerSelected", just without the "id" key.
      if (id != null) {
        data.putDouble("id", id)
        val newPosition = map.camera.position.copy(GeoPoint(rendered.closestMapPoint.latitude, rendered.closestMapPoint.longitude))
        map.camera.move(newPosition)
      }

      view.sendEvent("markerSelected", data)
    }
  }
}
