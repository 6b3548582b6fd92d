// Stand-in for the map SDK's camera (see ru/alneria/sdk/Sdk.kt). It keeps the position, zoom,
// padding and zoom limits as they are set, and projects with Web Mercator onto the view's size:
// the position is the centre of the view less its padding. A move flies (state FLY) and lands
// (state FREE) on the next turn of the UI thread, unless another move interrupts it; nothing is
// drawn.
package ru.alneria.sdk.map

import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.log2
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.tan
import ru.alneria.sdk.Future
import ru.alneria.sdk.coordinates.GeoPoint
import ru.alneria.sdk.coordinates.GeoRect
import ru.alneria.sdk.geometry.Geometry

data class Zoom(val value: Float)

data class ZoomRestrictions(val minZoom: Zoom = Zoom(2f), val maxZoom: Zoom = Zoom(20f))

data class Padding(val left: Int = 0, val top: Int = 0, val right: Int = 0, val bottom: Int = 0)

data class CameraPosition(val point: GeoPoint, val zoom: Zoom = Zoom(0f))

enum class CameraState { FREE, FLY }

enum class CameraAnimatedMoveResult { FINISHED, INTERRUPTED }

/** Sends each new value to the connected callbacks; closing the connection stops them. */
class StatefulChannel<T>(value: T) {
    var value: T = value
        internal set(value) {
            if (value == field) return
            field = value
            callbacks.toList().forEach { it(value) }
        }
    private val callbacks = mutableListOf<(T) -> Unit>()

    fun connect(callback: (T) -> Unit): AutoCloseable {
        callbacks += callback
        return AutoCloseable { callbacks -= callback }
    }
}

class Camera internal constructor(position: CameraPosition) {
    var position: CameraPosition = position
        private set
    var padding: Padding = Padding()
    var zoomRestrictions: ZoomRestrictions = ZoomRestrictions()
    val stateChannel = StatefulChannel(CameraState.FREE)
    val state: CameraState get() = stateChannel.value

    /** The view's size in pixels. */
    internal var width = 0
    internal var height = 0
    private val handler = Handler(Looper.getMainLooper())
    private var flight: Pair<Runnable, Future<CameraAnimatedMoveResult>>? = null

    /** The area of the map that the whole view shows. */
    val visibleRect: GeoRect
        get() = GeoRect(geoPoint(0f, height.toFloat()), geoPoint(width.toFloat(), 0f))

    /** Flies to [position], within the zoom limits; a move still in flight is interrupted where it is. */
    fun move(position: CameraPosition): Future<CameraAnimatedMoveResult> {
        val zoom = position.zoom.value.coerceIn(zoomRestrictions.minZoom.value, zoomRestrictions.maxZoom.value)
        val target = position.copy(zoom = Zoom(zoom))
        val result = Future<CameraAnimatedMoveResult>()
        flight?.let { (landing, interrupted) ->
            handler.removeCallbacks(landing)
            interrupted.complete(CameraAnimatedMoveResult.INTERRUPTED)
        }
        stateChannel.value = CameraState.FLY
        val landing = Runnable {
            flight = null
            this.position = target
            stateChannel.value = CameraState.FREE
            result.complete(CameraAnimatedMoveResult.FINISHED)
        }
        flight = landing to result
        handler.post(landing)
        return result
    }

    private fun worldSize(zoom: Float) = TILE * Resources.getSystem().displayMetrics.density * 2.0.pow(zoom.toDouble())

    private fun centreX() = padding.left + (width - padding.left - padding.right) / 2.0

    private fun centreY() = padding.top + (height - padding.top - padding.bottom) / 2.0

    /** The screen point, in pixels, that shows [point]. */
    internal fun screenPoint(point: GeoPoint): ScreenPoint {
        val world = worldSize(position.zoom.value)
        return ScreenPoint(
            (centreX() + (mercatorX(point) - mercatorX(position.point)) * world).toFloat(),
            (centreY() + (mercatorY(point) - mercatorY(position.point)) * world).toFloat(),
        )
    }

    internal fun geoPoint(x: Float, y: Float): GeoPoint {
        val world = worldSize(position.zoom.value)
        val mx = mercatorX(position.point) + (x - centreX()) / world
        val my = mercatorY(position.point) + (y - centreY()) / world
        return GeoPoint(latitude(my), mx * 360 - 180)
    }

    /** The zoom at which a span of [dx] x [dy] (Mercator units) just fills the padded view. */
    internal fun fittingZoom(dx: Double, dy: Double): Float {
        val room = min(
            if (dx > 0) (width - padding.left - padding.right) / (dx * worldSize(0f)) else Double.MAX_VALUE,
            if (dy > 0) (height - padding.top - padding.bottom) / (dy * worldSize(0f)) else Double.MAX_VALUE,
        )
        return log2(max(room, Double.MIN_VALUE)).toFloat()
    }

    internal companion object {
        const val TILE = 256.0

        fun mercatorX(point: GeoPoint) = (point.longitude.value + 180) / 360

        fun mercatorY(point: GeoPoint): Double {
            val phi = point.latitude.value * PI / 180
            return (1 - ln(tan(phi) + 1 / kotlin.math.cos(phi)) / PI) / 2
        }

        fun latitude(y: Double) = atan(exp(PI * (1 - 2 * y))) * 360 / PI - 90
    }
}

/** The position that shows all of [boundingGeometry] within the camera's padding, within its zoom limits. */
fun calcPosition(camera: Camera, boundingGeometry: Geometry): CameraPosition {
    val points = boundingGeometry.points.ifEmpty { return camera.position }
    val xs = points.map { Camera.mercatorX(it) }
    val ys = points.map { Camera.mercatorY(it) }
    val centre = GeoPoint(Camera.latitude((ys.min() + ys.max()) / 2), (xs.min() + xs.max()) / 2 * 360 - 180)
    val zoom = camera.fittingZoom(xs.max() - xs.min(), ys.max() - ys.min())
        .coerceIn(camera.zoomRestrictions.minZoom.value, camera.zoomRestrictions.maxZoom.value)
    return CameraPosition(centre, Zoom(zoom))
}
