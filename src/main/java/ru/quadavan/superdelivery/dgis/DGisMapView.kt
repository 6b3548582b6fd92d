/*
 * Wraps the map view for a React Native host. Creation starts an asynchronous map load, and
 * onMapReady then does the setup: it centers the camera on any pendingPoint, sets padding, creates
 * the object manager, applies queued marker changes, adds the markers held by attacherGroup
 * children, emits "mapReady" and posts queued callbacks. After setup, camera state changes go to
 * JS as "cameraPositionChanged" events through sendEvent. Each event is tagged by whether the app
 * or the user moved the camera. Other methods check ready, map and markersManager to decide
 * whether to act at once or queue.
 */
package ru.quadavan.superdelivery.dgis

import android.content.Context
import android.widget.FrameLayout
import androidx.compose.ui.unit.Density
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.WritableMap
import com.facebook.react.uimanager.events.RCTEventEmitter
import ru.alneria.sdk.coordinates.GeoPoint
import ru.alneria.sdk.coordinates.GeoRect
import ru.alneria.sdk.map.CameraState
import ru.alneria.sdk.map.Map
import ru.alneria.sdk.map.MapObjectManager
import ru.alneria.sdk.map.MapOptions
import ru.alneria.sdk.map.MapView
import ru.alneria.sdk.map.Marker

class DGisMapView(context: Context, mapOptions: MapOptions) : MapView(context, mapOptions) {
  /**
   * Keyed by the MarkerData id in each marker's userData; adding an id already present replaces
   * the earlier entry.
   */
  val renderedMarkers: MutableMap<Double, Marker> = mutableMapOf()
  var markersManager: MapObjectManager? = null
  var map: Map? = null
  var ready: Boolean = false
  /**
   * onMapReady centers the camera here at zoom scale before camera events start.
   */
  var pendingPoint: GeoPoint? = null
  var scale: Float = Constants.ZOOM
  private var closeables: MutableList<AutoCloseable> = mutableListOf()
  private var cameraState: CameraState? = null
  private var cameraStateSubscription: AutoCloseable? = null
  /**
   * Stores only the latest updateMarkers call made before the manager exists, as removals first
   * and additions second.
   */
  private var pendingMarkers: Pair<List<Marker>, List<Marker>> = Pair(listOf(), listOf())
  /**
   * Sent as "source" in camera events: appSource when the app drove the camera, userSource
   * otherwise.
   */
  private val userSource = 1
  private val appSource = 2

  var attacherGroup: ViewAttacherGroup

  init {
    this.attacherGroup = ViewAttacherGroup(context)
    // A zero-size group pushed far off-screen, so its children sit in the view hierarchy without
    // being seen.
    val attacherGroupParams = FrameLayout.LayoutParams(0, 0).apply {
        width = 0
        height =0
        topMargin = 999999
        leftMargin = 999999
    }

    this.attacherGroup.layoutParams = attacherGroupParams
    this.addView(this.attacherGroup)

    // The map arrives asynchronously; until then ready is false, and markers and callbacks are
    // queued.
    this.getMapAsync(this@DGisMapView::onMapReady)
  }

  var cbs = mutableListOf<() -> Unit>()

  /**
   * When already ready, cb is posted to run on a later UI pass; otherwise it waits in cbs until
   * onMapReady posts it.
   */
  public fun addOnReadyCb(cb: () -> Unit) {
    if (ready) {
      this.post { cb() }
      return
    }
    cbs.add(cb)
  }

  /** Вызывается при готовности карты к отображению */
  internal fun onMapReady(map: Map) {
    // ready and map are set before startListen runs, because startListen subscribes only when both
    // are present.
    ready = true
    this.map = map
    // With a pendingPoint, the subscription starts only after the centering move succeeds or
    // fails; without one it starts at once.
    pendingPoint?.let { map.center(it, scale).let {
      it.onResult { startListen(map) }
      it.onError { startListen(map) }
    } ?: startListen(map) } ?: startListen(map)
    map.camera.padding = getMapPadding(density = Density(context))
    markersManager = MapObjectManager(map)
    // Seeds the previous state that getCameraPositionData compares against.
    cameraState = map.camera.state

    touchEventsObserver = MarkersTouchEventsObserver(map, this)
    // Applies changes queued while markersManager was null; with none queued, both lists are
    // empty.
    updateMarkers(pendingMarkers.first, pendingMarkers.second)

    this.sendEvent("mapReady", Arguments.createMap())
    // Markers created by DGisMarkerView children before the map existed reach the manager here.
    this.attacherGroup.let {
        for (i in 0 until it.getChildCount()) {
            val c = it.getChildAt(i)
            if (c is DGisMarkerView) {
                if (c.marker != null) this.markersManager?.addObject(c.marker!!)
            }
        }
    }

    // Posted rather than called inline, so each callback runs after onMapReady has returned.
    for(i in cbs) {
        this.post {
            i()
        }
    }
  }

  /** Запускает отслеживание событий положения карты */
  private fun startListen(map: Map) {
    // Closing any earlier subscription keeps a single listener, so events are not sent twice.
    this.cameraStateSubscription?.close()
    this.cameraStateSubscription = null
    if (this.ready && this.map != null) {
      this.cameraStateSubscription =
        map.camera.stateChannel.connect {
          // Checked again because onDestroy can clear ready and map while this listener is still
          // attached.
          if (this.ready && this.map != null) {
            val zoom = map.camera.position.zoom
            this.sendEvent(
              "cameraPositionChanged",
              getCameraPositionData(it, position = map.camera.position.point, rect = map.camera.visibleRect, zoom = zoom.value)
            )
            // Stored after sending, so the event's source was computed against the previous state.
            this.cameraState = it
          }
        }
    }
  }

  /** Возвращает данные о позиции и зуме камеры */
  private fun getCameraPositionData(
    cameraState: CameraState,
    position: GeoPoint,
    rect: GeoRect,
    zoom: Float
  ): WritableMap {
    // Example: a previous FLY followed by FREE means an app flight just ended, giving 2; FLY gives
    // 2; any other change, such as FREE after FREE, gives 1.
    val source =
      if (cameraState == CameraState.FREE && this.cameraState == CameraState.FLY) {
        appSource
      } else {
        if (cameraState == CameraState.FLY) appSource else userSource
      }
    // finished is true only in the FREE state, so FLY and any other moving state report false.
    val finished = cameraState == CameraState.FREE
    return Arguments.createMap().apply {
      putDouble("lat", position.latitude.value)
      putDouble("lon", position.longitude.value)
      putInt("source", source)
      putBoolean("finished", finished)

      val geoRect = Arguments.createMap()
      val northEast = Arguments.createMap()
      val southWest = Arguments.createMap()

      northEast.putDouble("lat", rect.northEastPoint.latitude.value)
      northEast.putDouble("lon", rect.northEastPoint.longitude.value)
      southWest.putDouble("lat", rect.southWestPoint.latitude.value)
      southWest.putDouble("lon", rect.southWestPoint.longitude.value)

      geoRect.putMap("northEastPoint", northEast)
      geoRect.putMap("southWestPoint", southWest)
      putMap("geoRect", geoRect)
      putDouble("zoom", zoom.toDouble())
    }
  }

  /** Добавляет и удаляет маркеры, обновляя список отображаемых маркеров */
  fun updateMarkers(markersToRemove: List<Marker>, markersToAdd: List<Marker>) {
    // A call made before the manager exists replaces any pair stored earlier.
    if (markersManager == null) {
      pendingMarkers = Pair(markersToRemove, markersToAdd)
      return
    }

    markersManager?.removeAndAddObjects(markersToRemove, markersToAdd)
    markersToRemove.forEach {
      // Each marker's userData must be MarkerData; any other type makes this cast throw.
      val id = (it.userData as MarkerData).id
      renderedMarkers.remove(id)
    }

    // Additions follow removals, so a marker removed and re-added under the same id stays
    // recorded.
    renderedMarkers.putAll(markersToAdd.associateBy { (it.userData as MarkerData).id })
  }

  /** Освобождает ресурсы */
  fun onDestroy() {
    // Clearing ready first makes any camera callback still running skip its send.
    this.ready = false
    this.cameraStateSubscription?.close()
    cameraStateSubscription = null
    for (closeable in closeables) {
      // An IllegalStateException from one closeable is ignored, so the rest are still closed and
      // the list cleared.
      try {
        closeable.close()
      } catch (_: IllegalStateException) {}
    }
    closeables.clear()
    try {
      map?.close()
    } catch (_: IllegalStateException) {}
    map = null
  }

  /** Вызывает события */
  fun sendEvent(name: String, arguments: WritableMap) {
    (this.context as ReactContext).getJSModule(
      RCTEventEmitter::class.java
    ).receiveEvent(this.id, name, arguments)
  }
}
