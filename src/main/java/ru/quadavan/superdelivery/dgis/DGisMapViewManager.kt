package ru.quadavan.superdelivery.dgis

import android.util.Log
import android.view.View
import android.view.ViewGroup

import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.ReadableType
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.ViewGroupManager
import com.facebook.react.uimanager.annotations.ReactProp

import ru.alneria.sdk.Future
import ru.alneria.sdk.coordinates.GeoPoint
import ru.alneria.sdk.geometry.ComplexGeometry
import ru.alneria.sdk.geometry.GeoPointWithElevation
import ru.alneria.sdk.geometry.Geometry
import ru.alneria.sdk.geometry.PointGeometry
import ru.alneria.sdk.map.Anchor
import ru.alneria.sdk.map.BearingSource
import ru.alneria.sdk.map.Camera
import ru.alneria.sdk.map.CameraAnimatedMoveResult
import ru.alneria.sdk.map.CameraPosition
import ru.alneria.sdk.map.Map
import ru.alneria.sdk.map.MapOptions
import ru.alneria.sdk.map.MapTheme
import ru.alneria.sdk.map.Marker
import ru.alneria.sdk.map.MarkerOptions
import ru.alneria.sdk.map.MyLocationController
import ru.alneria.sdk.map.MyLocationMapObjectSource
import ru.alneria.sdk.map.Padding
import ru.alneria.sdk.map.Zoom
import ru.alneria.sdk.map.calcPosition
import ru.alneria.sdk.positioning.DefaultLocationSource
import ru.alneria.sdk.positioning.registerPlatformLocationSource

class DGisMapViewManager : ViewGroupManager<DGisMapView?>() {

  /**
   * Assigned in createViewInstance and overwritten by each new view, so it holds the most recently
   * created view's context; reading it before any view exists throws
   * UninitializedPropertyAccessException.
   */
  lateinit var reactContext: ThemedReactContext

  /**
   * Marker views are kept in attacherGroup and mirrored into markersManager, while any other child
   * goes through the default ViewGroupManager handling; a marker view arriving with a null parent
   * is dropped.
   */
  override fun addView(parent: DGisMapView?, child: View?, index: Int) {
    if (child is DGisMarkerView) {
      if (parent != null) {
        val visibility = child.visibility
        // The child is hidden only while it is attached, and its original visibility is put back
        // right after.
        child.visibility = View.INVISIBLE
        parent.attacherGroup.addView(child)
        child.visibility = visibility

        // The marker is added only after the posted callback runs and updateMarker calls back, and
        // the !! requires that updateMarker has created child.marker by then.
        child.post {
          child.updateMarker {
            parent.markersManager?.addObject(child.marker!!)
          }
        }
      }
    } else {
      super.addView(parent, child, index)
    }
  }

  /**
   * Indexes refer to attacherGroup, so they count only marker views; a null parent or an index out
   * of range throws.
   */
  override fun getChildAt(parent: DGisMapView?, index: Int): View {
    return parent?.attacherGroup?.getChildAt(index)!!
  }

  override fun getChildCount(parent: DGisMapView?): Int {
    return parent?.attacherGroup?.childCount ?: 0
  }

  override fun removeAllViews(parent: DGisMapView?) {
    if (parent != null) {
      // Iterate backwards because each removal shifts the remaining children
      for (i in parent.attacherGroup.childCount - 1 downTo 0) {
        removeView(parent, parent.attacherGroup.getChildAt(i))
      }
    }
  }

  /**
   * Uses the same attacherGroup indexing as getChildAt, so the index must come from that
   * numbering.
   */
  override fun removeViewAt(parent: DGisMapView?, index: Int) {
    if (parent != null) {
      removeView(parent, parent.attacherGroup.getChildAt(index))
    }
  }

  /**
   * The map marker is removed from markersManager before its view is detached; a marker view whose
   * marker was never created is only detached.
   */
  override fun removeView(parent: DGisMapView?, view: View?) {
    if (view is DGisMarkerView) {
      view.marker?.let { parent?.markersManager?.removeObject(it) }
      parent?.attacherGroup?.removeView(view)
    } else
      super.removeView(parent, view)
  }

  override fun getName(): String {
    return "DGisMapView"
  }

  /**
   * The initial camera comes from Constants, and the view fills its parent through MATCH_PARENT
   * layout params.
   */
  override fun createViewInstance(reactContext: ThemedReactContext): DGisMapView {
    this.reactContext = reactContext

    val options = MapOptions().apply {
      theme = MapTheme.getDefaultTheme()
      position = CameraPosition(
        point = GeoPoint(Constants.RED_SQUARE_LAT, Constants.RED_SQUARE_LON),
        zoom = Zoom(Constants.ZOOM)
      )
    }

    val mapView = DGisMapView(reactContext, options)
    mapView.layoutParams = ViewGroup.LayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.MATCH_PARENT
    )
    return mapView
  }

  /**
   * Without a map, the point is kept in pendingPoint for the view to apply once the map exists.
   */
  @ReactProp(name = "initialPoint")
  fun setInitialPoint(view: DGisMapView, readableMap: ReadableMap) {
    val map = view.map
    if (map != null) {
      map.position(readableMap.point())
    } else {
      view.pendingPoint = readableMap.point()
    }
  }

  @ReactProp(name = "copyrightGravity")
  fun setCopyrightGravity(view: DGisMapView, p: Int?) {
    // A null prop returns early, so the previously applied gravity stays in effect.
    val gravity = p ?: return
    val map = view.map
    if (map != null) {
      map.copyrightGravity(view, gravity)
    } else {
      view.setCopyrightGravity(gravity)
    }
  }


  @ReactProp(name = "cameraPaddings")
  fun setCameraPaddings(view: DGisMapView, p: ReadableMap?) {
    val paddings = p ?: return
    // When the view is not ready the call is queued, and view.map is read only when the callback
    // runs.
    if (view.ready) {
      setCameraPaddings(view.map, paddings)
    } else {
      view.addOnReadyCb { setCameraPaddings(view.map, paddings) }
    }

  }

  /**
   * Only keys present in the map override the current padding, e.g. {top: 40} on padding (left 0,
   * top 0, right 0, bottom 100) gives top 40 and keeps the other three sides; a null map does
   * nothing.
   */
  fun setCameraPaddings(map: Map?, paddings: ReadableMap) {
    if (map != null) {
      var padding = map.camera.padding

      if (paddings.hasKey("top")) {
        padding = padding.copy(top = paddings.getInt("top"))
      }

      if (paddings.hasKey("bottom")) {
        padding = padding.copy(bottom = paddings.getInt("bottom"))
      }

      if (paddings.hasKey("left")) {
        padding = padding.copy(left = paddings.getInt("left"))
      }

      if (paddings.hasKey("right")) {
        padding = padding.copy(right = paddings.getInt("right"))
      }

      map.camera.padding = padding
    }
  }


  @ReactProp(name = "copyrightMargins")
  fun setCopyrightMargins(view: DGisMapView, margins: ReadableMap?) {
    if (margins != null) {
      val margin = margins.margins()
      view.setCopyrightMargins(margin.left, margin.top, margin.right, margin.bottom)
      val map = view.map
      if (map != null) {
        map.copyrightMargins(view, margin)
      } else {
        view.setCopyrightMargins(margin.left, margin.top, margin.right, margin.bottom)
      }
    }
  }

  @ReactProp(name = "scale")
  fun setInitialScale(view: DGisMapView, s: Int?) {
    // A missing scale falls back to Constants.ZOOM, and an int such as 15 becomes 15.0f.
    val scale = s?.toFloat() ?: Constants.ZOOM
    val map = view.map
    if (map != null) {
      map.scale(scale)
    } else {
      view.scale = scale
    }
  }

  /**
   * Each array entry is matched to a rendered marker by its numeric id: unknown ids become new
   * markers, known ids are reused and updated if their data changed, and rendered markers not in
   * the array are removed.
   */
  @ReactProp(name = "markers")
  fun setMarkers(view: DGisMapView, readableArray: ReadableArray) {
    val activityContext = DGisModule.getContext()
    val addingMarkers = arrayListOf<Marker>()
    val reuseMarkers = arrayListOf<Marker>()
    readableArray.size().let {
      for (i in 0 until it) {
        val m = readableArray.getMap(i)
        val id = m.getDouble("id")
        val type = m.getString("type") ?: ""
        val lat = m.getDouble("lat")
        val lon = m.getDouble("lon")
        // The icon and anchor are built for every entry, so a reused marker gets the current
        // values when its data differs.
        val icon = m.icon(activityContext)

        // Courier icons are anchored at their centre, other markers at their bottom edge
        val vY = if (type.contains("courier")) {
          0.5f
        } else {
          1f
        }
        // The anchor x of 0.5 keeps every icon horizontally centred on its coordinate.
        val anchor = Anchor(0.5f, vY)

        val newMarkerData = MarkerData(id, type, lat, lon)

        val existedMarker = view.renderedMarkers[id]
        if (existedMarker == null) {
          val markerOptions = MarkerOptions(
            position = GeoPointWithElevation(lat, lon),
            icon = icon,
            anchor = anchor,
            userData = newMarkerData
          )
          addingMarkers.add(Marker(markerOptions))
          continue
        }
        // The cast relies on each rendered marker carrying MarkerData as userData, which markers
        // created in this method do.
        val existedMarkerData = existedMarker.userData as MarkerData

        // Comparison goes through MarkerData's equals, so a marker is changed only when that
        // comparison reports a difference.
        if (existedMarkerData != newMarkerData) {
          existedMarker.apply {
            position = GeoPointWithElevation(newMarkerData.lat, newMarkerData.lon)
            this.anchor = anchor
            this.icon = icon
            userData = newMarkerData
          }
        }
        reuseMarkers.add(existedMarker)
      }

    }
    // The set difference leaves rendered markers whose ids were absent from this array, e.g.
    // rendered ids {1, 2, 3} with incoming {2, 3, 4} removes marker 1 and adds marker 4.
    val removingMarkers = view.renderedMarkers.values - reuseMarkers.toSet()
    view.updateMarkers(removingMarkers, addingMarkers)
  }


  /**
   * Maps the native event names to the JS prop names that receive them.
   */
  override fun getExportedCustomDirectEventTypeConstants(): MutableMap<String, Any> =
    mutableMapOf(
      "mapReady" to mutableMapOf("registrationName" to "onMapReady"),
      "cameraPositionChanged" to mutableMapOf("registrationName" to "onCameraPositionChanged"),
      "markerSelected" to mutableMapOf("registrationName" to "onMarkerSelected")
    )

  /**
   * moveToPoints and moveToPoint are queued with addOnReadyCb while the view is not ready; after
   * that, any command, these two included, runs below only if a map already exists.
   */
  override fun receiveCommand(view: DGisMapView, commandId: String?, args: ReadableArray?) {
    // Actions that can be done on not loaded map
    if (commandId == "moveToPoints") {
      if (!view.ready) {
        if (args == null || args.size() < 1) {
          Log.e("DGisMapViewManager", "Command moveToPoints require correct args")
        } else {
          view.addOnReadyCb {
            moveToPoints(args, view.map, view)
          }
        }
      }
    }

    if (commandId == "moveToPoint") {
      if (!view.ready) {
        view.addOnReadyCb {
          val p = args?.getMap(0)
          if (p != null) {
            val point = p.point()
            view.map?.center(point, Constants.ZOOM)
          }
        }
      }
    }
    // Actions that can be done on loaded map
    val map = view.map ?: return
    when (commandId) {
      "zoomIn" -> {
        map.zoomIn()
      }
      "zoomOut" -> {
        map.zoomOut()
      }
      "moveToPoint" -> {
        val p = args?.getMap(0)
        if (p != null) {
          val point = p.point()
          map.center(point, Constants.ZOOM)
        }
      }
      "moveToPointWithScale" -> {
        val p = args?.getMap(0)
        // The second argument is an optional integer zoom, e.g. [point, 12] centres at zoom 12f,
        // and without it Constants.ZOOM is used.
        val scale = if (args != null && args.size() > 1) args.getInt(1).toFloat() else Constants.ZOOM
        if (p != null) {
          val point = p.point()
          map.center(point, scale)
        }
      }
      "moveToPoints" -> {
        // Args that fail checkArgs only produce an error log, and no camera move happens.
        if (args == null || !checkArgs(args)) {
          Log.e("DGisMapViewManager", "Command moveToPoints require correct args")
        } else {
          if (view.ready) {
            moveToPoints(args, map, view)
          } else {
            view.addOnReadyCb { moveToPoints(args, map, view) }
          }
        }
      }
      "addUserLocationLayer" -> {
        addUserLocationLayer(map, DGisModule.getContext())
      }
      else -> {
        Log.e("DGisMapViewManager", "Command with id - $commandId not supported")
      }
    }
  }

  /**
   * Checks only that the first argument is an array; padding and max zoom are validated inside
   * moveToPoints.
   */
  private fun checkArgs(args: ReadableArray): Boolean {
    if (args.size() < 1) return false
    if (args.getType(0) != ReadableType.Array) return false
    return true
  }

  /**
   * Expects args as [points array, optional padding map, optional max zoom number], e.g. [[p1,
   * p2], {top: 50}, 16] fits both points with top padding 50 and zoom capped at 16; a null map
   * does nothing.
   */
  private fun moveToPoints(args: ReadableArray, m: Map?, view: DGisMapView) {
    val map = m ?: return

    val points = arrayListOf<Geometry>()
    args.getArray(0).let {
      for (i in 0 until it.size()) {
        val map = it.getMap(i)
        points.add(
          PointGeometry(
            GeoPointWithElevation(map.point())
          )
        )
      }
    }

    var padding: ReadableMap? = null
    if (args.size() > 1 && args.getType(1) == ReadableType.Map) {
      padding = args.getMap(1)
    }

    var maxZoom: Double? = null
    if (args.size() > 2 && args.getType(2) == ReadableType.Number) {
      maxZoom = args.getDouble(2)
    }


    val complexGeometry = ComplexGeometry(geometries = points)
    map.camera.let { camera ->
      val zoomRestrictions = camera.zoomRestrictions.copy()
      if (maxZoom != null) {
        camera.zoomRestrictions = camera.zoomRestrictions.copy(maxZoom = Zoom(maxZoom.toFloat()))
      }
      // The current padding is copied before any override; sides missing from the padding map keep
      // these values.
      val initialPadding = map.camera.padding.copy()
      if (padding != null) {
        map.camera.padding = (
          Padding(
            left = if (padding.hasKey("left")) padding.getInt("left") else initialPadding.left,
            right = if (padding.hasKey("right")) padding.getInt("right") else initialPadding.right,
            top = if (padding.hasKey("top")) padding.getInt("top") else initialPadding.top,
            bottom = if (padding.hasKey("bottom")) padding.getInt("bottom") else initialPadding.bottom
          )
        )
      }
      // Restore the temporary zoom limit once the move ends; on failure restore the padding as well
      moveToPoints(camera, complexGeometry, view)
        .onComplete({
          camera.zoomRestrictions = zoomRestrictions
        }, {
          camera.zoomRestrictions = zoomRestrictions
          camera.padding = initialPadding
        })
    }

  }

  /**
   * The camera is handed to calcPosition, so the temporary padding and zoom limit must already be
   * set before this call computes the target.
   */
  private fun moveToPoints(camera: Camera, geometry: ComplexGeometry, view: DGisMapView): Future<CameraAnimatedMoveResult> {
    return camera.move(
      calcPosition(
        camera = camera,
        boundingGeometry = geometry
      )
    )
  }

  private fun addUserLocationLayer(map: Map, sdkContext: ru.alneria.sdk.Context) {
    // The location source is registered with the application context before the location layer is
    // added to the map.
    registerPlatformLocationSource(sdkContext, DefaultLocationSource(reactContext.applicationContext))
    val controller = MyLocationController(bearingSource = BearingSource.AUTO)
    val myLocationMapObjectSource = MyLocationMapObjectSource(sdkContext, controller)
    map.addSource(myLocationMapObjectSource)
  }

  override fun onDropViewInstance(view: DGisMapView) {
    // The view's onDestroy runs before the base class finishes dropping the instance.
    view.onDestroy()
    super.onDropViewInstance(view)
  }

}
