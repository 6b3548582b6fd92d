// Stand-in for the map SDK's map and view (see ru/alneria/sdk/Sdk.kt). The view draws no map; it
// keeps the camera and the markers that the code puts on the map, shows the copyright label where
// the code places it, and hands taps to the touch observer. Rendered objects are the markers whose
// icons lie under a screen point.
package ru.alneria.sdk.map

import android.content.Context
import android.graphics.RectF
import android.view.Gravity
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.TextView
import ru.alneria.sdk.Future
import ru.alneria.sdk.geometry.GeoPointWithElevation

class GlobalMapOptions

class MapTheme private constructor(val name: String) {
    companion object {
        fun getDefaultTheme() = MapTheme("default")
    }
}

class MapOptions {
    var theme: MapTheme? = null
    var position: CameraPosition? = null
}

data class ScreenPoint(val x: Float = 0f, val y: Float = 0f)

data class ScreenDistance(val value: Float)

interface TouchEventsObserver {
    fun onTap(point: ScreenPoint)
}

/** A layer that the map shows, such as the user's location. */
interface Source

class RenderedObject(val item: Marker)

class RenderedObjectInfo(val item: RenderedObject, val closestMapPoint: GeoPointWithElevation)

class Map internal constructor(position: CameraPosition) : AutoCloseable {
    val camera = Camera(position)
    internal val objectManagers = mutableListOf<MapObjectManager>()

    /** Sources are shown by the renderer; the stand-in draws none. */
    fun addSource(source: Source) = Unit

    /** The markers whose icons lie within [distance] of [point], the topmost first. */
    fun getRenderedObjects(point: ScreenPoint, distance: ScreenDistance): Future<List<RenderedObjectInfo>> {
        val found = objectManagers.flatMap { it.markers }.reversed().filter { marker ->
            val at = camera.screenPoint(marker.position.let { ru.alneria.sdk.coordinates.GeoPoint(it.latitude, it.longitude) })
            val width = marker.icon?.bitmap?.width ?: 0
            val height = marker.icon?.bitmap?.height ?: 0
            val left = at.x - marker.anchor.x * width
            val top = at.y - marker.anchor.y * height
            RectF(left, top, left + width, top + height).apply { inset(-distance.value, -distance.value) }
                .contains(point.x, point.y)
        }.map { RenderedObjectInfo(RenderedObject(it), it.position) }
        return Future<List<RenderedObjectInfo>>().apply { complete(found) }
    }

    override fun close() = Unit
}

open class MapView(context: Context, mapOptions: MapOptions) : FrameLayout(context) {
    private val map = Map(mapOptions.position ?: CameraPosition(ru.alneria.sdk.coordinates.GeoPoint(0.0, 0.0)))
    var touchEventsObserver: TouchEventsObserver? = null
    val copyright = TextView(context).apply { text = "© map" }

    init {
        addView(copyright, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.START))
    }

    /** Hands the map to [callback] once the view is ready, on a later turn of the UI thread. */
    fun getMapAsync(callback: (Map) -> Unit) {
        post { callback(map) }
    }

    fun setCopyrightGravity(gravity: Int) {
        copyright.layoutParams = (copyright.layoutParams as LayoutParams).also { it.gravity = gravity }
    }

    fun setCopyrightMargins(left: Int, top: Int, right: Int, bottom: Int) {
        copyright.layoutParams = (copyright.layoutParams as LayoutParams).also { it.setMargins(left, top, right, bottom) }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        map.camera.width = w
        map.camera.height = h
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_UP) touchEventsObserver?.onTap(ScreenPoint(event.x, event.y))
        return true
    }
}
