/*
 * Drives the map view through its view manager the way scripts would. Props create the view,
 * commands move the camera, touches tap markers, and each event the view sends to scripts is
 * captured as a line. One lazy host per test instance builds the main activity on first use, and
 * every helper shares it and the lines list. Helpers await the host with an always-true condition
 * after each command or tap, so queued work runs before assertions read the camera or the lines.
 */
package ru.quadavan.superdelivery.dgis

import android.os.SystemClock
import android.view.Gravity
import android.view.MotionEvent
import android.widget.FrameLayout
import com.facebook.react.bridge.JavaScriptModule
import com.facebook.react.uimanager.ThemedReactContext
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import ru.quadavan.superdelivery.MainActivity
import ru.quadavan.superdelivery.start.Device
import ru.quadavan.superdelivery.start.Host
import ru.quadavan.superdelivery.start.ShadowArguments

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [ShadowArguments::class], instrumentedPackages = ["com.facebook.react.bridge"])
class DGisMapViewTest {
  private val lines = mutableListOf<String>()
  /**
   * The host is lazy, so Device.prepare runs only in a test that touches the host, and only once,
   * since JUnit makes a new instance for each test.
   */
  private val host by lazy {
    Device.prepare()
    Host(Robolectric.buildActivity(MainActivity::class.java).setup().get()) { lines += it }
  }
  /**
   * These props give a map an initial point and scale 14, for tests that need a placed camera.
   */
  private val start = """{"initialPoint": {"lat": 55.75, "lon": 37.62}, "scale": 14}"""

  private fun map(props: String, vararg commands: String) =
    host.view("DGisMapView", JSONObject(props), JSONArray(commands.map { JSONObject(it) })) as DGisMapView

  /**
   * Sends the command straight to the view manager, past the host's call path, then lets pending
   * work run so the camera and lines show its effect.
   */
  private fun command(view: DGisMapView, name: String, args: String = "[]") {
    (host.viewManagers["DGisMapView"] as DGisMapViewManager).receiveCommand(view, name, Host.array(JSONArray(args)))
    host.await(0) { true }
  }

  /** Taps just above the camera's point, where a marker anchored at its bottom shows. */
  private fun tapAtTheCentre(view: DGisMapView) {
    // The tap aims at the centre of the area left inside the camera padding, where the camera's
    // target sits. For example, a view 600 high with top 10 and bottom 20 gives y = 10 + 570 / 2 -
    // 2 = 293.
    val padding = view.map!!.camera.padding
    val x = padding.left + (view.width - padding.left - padding.right) / 2f
    val y = padding.top + (view.height - padding.top - padding.bottom) / 2f - 2
    val time = SystemClock.uptimeMillis()
    // Down and up at the same time and place make a tap, not a drag.
    view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
    view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, y, 0))
    host.await(0) { true }
  }

  private fun markers(view: DGisMapView) = view.renderedMarkers.values.map { it.userData as MarkerData }

  @Test
  fun propsPlaceTheCameraCopyrightAndEveryKindOfMarker() {
    // The store drawable is served from a local HTTP server on a free port, so the retailer
    // marker's icon URL downloads real image bytes.
    val icon = host.context.resources.openRawResource(ru.quadavan.superdelivery.dgis.R.drawable.marker_store).readBytes()
    val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
      createContext("/shop.png") { it.sendResponseHeaders(200, icon.size.toLong()); it.responseBody.use { out -> out.write(icon) } }
      start()
    }
    val types = listOf("marker", "home", "courier", "store", "pickup", "courierRte", "courierInactive", "courierInactiveRte", "restaurant")
    // Nine typed markers get ids 0 to 8 and coordinates built from the index, so id 2 lies at
    // latitude 55.72. A tenth, retailer marker takes its icon from the server and has a background
    // colour.
    val list = types.mapIndexed { i, type -> """{"id": $i, "type": "$type", "lat": 55.7$i, "lon": 37.6$i}""" } +
      """{"id": 9, "type": "retailer", "lat": 55.8, "lon": 37.7, "icon": "http://127.0.0.1:${server.address.port}/shop.png", "iconBackground": -16776961}"""
    // The view is built inside try so the server stops even if creation throws. The icon therefore
    // has to be fetched while the props are applied.
    val view = try {
      map("""{"initialPoint": {"lat": 55.75, "lon": 37.62}, "scale": 14, "cameraPaddings": {"top": 10, "bottom": 20},
        "copyrightGravity": ${Gravity.TOP or Gravity.END}, "copyrightMargins": {"top": 4, "right": 8}, "markers": $list}""")
    } finally {
      server.stop(0)
    }

    val camera = view.map!!.camera
    assertEquals(55.75, camera.position.point.latitude.value, 1e-9)
    assertEquals(37.62, camera.position.point.longitude.value, 1e-9)
    assertEquals(14f, camera.position.zoom.value)
    // Only the sides given change; the map's own side padding stays.
    assertEquals(listOf(10, 20), listOf(camera.padding.top, camera.padding.bottom))
    assertEquals(getMapPadding(androidx.compose.ui.unit.Density(view.context)).left, camera.padding.left)
    val copyright = view.copyright.layoutParams as FrameLayout.LayoutParams
    assertEquals(Gravity.TOP or Gravity.END, copyright.gravity)
    assertEquals(listOf(4, 8), listOf(copyright.topMargin, copyright.rightMargin))

    val shown = view.renderedMarkers.values.toList()
    assertEquals((0..9).map { it.toDouble() }, markers(view).map { it.id })
    assertEquals(55.72, shown[2].position.latitude.value, 1e-9)
    assertTrue(shown.all { it.icon != null })
    // Couriers are anchored at their centre, the others at their bottom edge.
    assertEquals(listOf(1f, 1f, 0.5f, 1f, 1f, 0.5f, 0.5f, 0.5f, 1f, 1f), shown.map { it.anchor.y })
    assertEquals(listOf(91, 33), shown[9].icon!!.bitmap.let { listOf(it.width, it.height) })
  }

  @Test
  fun markersAreDiffedByIdKeepingUnchangedOnes() {
    // Three markers come first. The update below drops id 1, keeps 2 as it is, moves 3 and adds 4.
    val view = map("""{"markers": [{"id": 1, "type": "home", "lat": 1, "lon": 1}, {"id": 2, "type": "store", "lat": 2, "lon": 2},
      {"id": 3, "type": "pickup", "lat": 3, "lon": 3}]}""")
    val two = view.renderedMarkers[2.0]!!
    val three = view.renderedMarkers[3.0]!!
    (host.viewManagers["DGisMapView"] as DGisMapViewManager).setMarkers(view, Host.array(JSONArray(
      """[{"id": 2, "type": "store", "lat": 2, "lon": 2}, {"id": 3, "type": "pickup", "lat": 3.5, "lon": 3}, {"id": 4, "type": "home", "lat": 4, "lon": 4}]""")))

    assertEquals(listOf(2.0, 3.0, 4.0), markers(view).map { it.id })
    // assertSame requires the very same marker objects to survive, so a diff that recreates
    // unchanged markers fails. Marker 3's object is updated in place to latitude 3.5.
    assertSame(two, view.renderedMarkers[2.0])
    assertSame(three, view.renderedMarkers[3.0])
    assertEquals(3.5, three.position.latitude.value, 1e-9)
  }

  @Test
  fun mapReadyCameraMovesAndMarkerTapsAreSentToJs() {
    val view = map("""{"initialPoint": {"lat": 55.75, "lon": 37.62}, "markers": [{"id": 7, "type": "home", "lat": 55.75, "lon": 37.62},
      {"id": 8, "type": "home", "lat": 55.76, "lon": 37.64}]}""")
    assertTrue(lines.contains("event mapReady {}"))
    tapAtTheCentre(view)

    // Marker 7 sits on the initial point, so the centre tap picks it and not marker 8.
    assertTrue(lines.contains("event markerSelected {\"id\":7}"))
    // The tap moves the camera to the marker: the flight starts as the app's, then lands.
    val moves = lines.filter { it.startsWith("event cameraPositionChanged ") }.map { JSONObject(it.substringAfter("Changed ")) }
    assertEquals(listOf(false, true), moves.map { it.getBoolean("finished") })
    assertEquals(listOf(2, 2), moves.map { it.getInt("source") })
    assertEquals(55.75, moves[1].getDouble("lat"), 1e-6)
    // The landed zoom is 16, so a marker tap zooms as well as pans.
    assertEquals(16.0, moves[1].getDouble("zoom"), 1e-6)
    assertTrue(moves[1].getJSONObject("geoRect").has("southWestPoint"))
  }

  @Test
  fun commandsMoveAndZoomTheCameraOfAMapWithoutInitialPoint() {
    val view = map("{}")
    val camera = view.map!!.camera
    // zoomIn and zoomOut each change the zoom by one step here: 17 after zoomIn, then 16 after
    // zoomOut.
    command(view, "zoomIn")
    assertEquals(17f, camera.position.zoom.value)
    assertEquals(17.0, JSONObject(lines.last { it.startsWith("event cameraPositionChanged ") }.substringAfter("Changed ")).getDouble("zoom"), 1e-6)
    command(view, "zoomOut")
    assertEquals(16f, camera.position.zoom.value)
    // moveToPoint keeps the current zoom of 16, while moveToPointWithScale sets zoom 11 together
    // with the point.
    command(view, "moveToPoint", """[{"lat": 59.93, "lon": 30.31}]""")
    assertEquals(listOf(59.93, 30.31, 16.0), camera.position.let { listOf(it.point.latitude.value, it.point.longitude.value, it.zoom.value.toDouble()) })
    command(view, "moveToPointWithScale", """[{"lat": 55.0, "lon": 37.0}, 11]""")
    assertEquals(listOf(55.0, 37.0, 11.0), camera.position.let { listOf(it.point.latitude.value, it.point.longitude.value, it.zoom.value.toDouble()) })
    // addUserLocationLayer is sent last. The final camera event still reports the point and zoom
    // set by moveToPointWithScale, with source 2.
    command(view, "addUserLocationLayer")
    val landed = JSONObject(lines.last { it.startsWith("event cameraPositionChanged ") }.substringAfter("Changed "))
    assertEquals(listOf(55.0, 37.0, 11.0, 2.0), listOf("lat", "lon", "zoom", "source").map { landed.getDouble(it) })
  }

  @Test
  fun moveToPointsFitsThePointsUnderTheZoomLimitForThatMoveOnly() {
    val view = map(start)
    val camera = view.map!!.camera
    val limits = camera.zoomRestrictions
    // The arguments are the points, a padding with only top set, and a zoom cap of 15. Two points
    // 0.001 degrees apart would fit at a higher zoom, so landing at exactly 15 shows the cap was
    // applied.
    command(view, "moveToPoints", """[[{"lat": 55.750, "lon": 37.620}, {"lat": 55.751, "lon": 37.621}], {"top": 30}, 15]""")

    assertEquals(15f, camera.position.zoom.value)
    assertEquals(30, camera.padding.top)
    // The camera's zoom restrictions must equal those from before the move, so the cap holds for
    // that move only.
    assertEquals(limits, camera.zoomRestrictions)
  }

  @Test
  fun markerViewChildrenBecomeMarkersWhileTheyAreChildren() {
    val view = map(start)
    val manager = host.viewManagers["DGisMapView"] as DGisMapViewManager
    val markerManager = host.viewManagers["DGisMarkerView"] as DGisMarkerViewManager
    // The marker child is made directly through its own manager with tag 98 and placed on the
    // camera's initial point, so the centre tap lands on it.
    val child = markerManager.createView(98, view.context as ThemedReactContext, null, null, com.facebook.react.touch.JSResponderHandler()) as DGisMarkerView
    markerManager.setPoint(child, Host.map(JSONObject("""{"lat": 55.75, "lon": 37.62}""")))
    manager.addView(view, child, 0)
    host.await(0) { true }

    // A tap on the child's marker selects it; once the child is removed, the tap finds nothing.
    tapAtTheCentre(view)
    // The event for a child marker carries an empty object, where a prop marker's event carries
    // its id.
    assertEquals(listOf("event markerSelected {}"), lines.filter { it.startsWith("event markerSelected") })
    manager.removeViewAt(view, 0)
    tapAtTheCentre(view)
    assertEquals(1, lines.count { it.startsWith("event markerSelected") })
    assertEquals(0, manager.getChildCount(view))
  }

  @Test
  fun commandsSentBeforeTheMapIsReadyWaitForItOrAreDropped() {
    val manager = host.viewManagers["DGisMapView"] as DGisMapViewManager
    // This themed context takes its script modules from the host's context, so events from this
    // view still reach the lines.
    val themed = object : ThemedReactContext(host.context, host.context.currentActivity!!) {
      override fun <T : JavaScriptModule> getJSModule(jsInterface: Class<T>): T = host.context.getJSModule(jsInterface)
    }
    val view = manager.createView(99, themed, null, null, com.facebook.react.touch.JSResponderHandler()) as DGisMapView
    // Both commands are sent before the view is attached to the activity.
    manager.receiveCommand(view, "zoomIn", Host.array(JSONArray()))
    manager.receiveCommand(view, "moveToPoint", Host.array(JSONArray("""[{"lat": 10, "lon": 20}]""")))
    themed.currentActivity!!.addContentView(view, android.view.ViewGroup.LayoutParams(-1, 600))
    host.await(0) { true }

    // The zoom stays at 16, so the queued zoomIn left no mark, while moveToPoint was applied once
    // the map was ready.
    assertEquals(listOf(10.0, 20.0, 16.0), view.map!!.camera.position.let { listOf(it.point.latitude.value, it.point.longitude.value, it.zoom.value.toDouble()) })
  }
}
