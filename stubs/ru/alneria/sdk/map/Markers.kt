// Stand-in for the map SDK's markers and images (see ru/alneria/sdk/Sdk.kt): a manager keeps the
// list of markers on its map; an image is the bitmap drawn from a resource or by the caller.
package ru.alneria.sdk.map

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.util.Size
import ru.alneria.sdk.Context
import ru.alneria.sdk.geometry.GeoPointWithElevation

class Image(val bitmap: Bitmap)

fun imageFromResource(context: Context, resourceId: Int): Image =
    Image(BitmapFactory.decodeResource(context.appContext.resources, resourceId))

fun imageFromCanvas(context: Context, size: Size, draw: Canvas.() -> Unit): Image =
    Image(Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ARGB_8888).also { Canvas(it).draw() })

data class Anchor(val x: Float = 0.5f, val y: Float = 0.5f)

class MarkerOptions(
    val position: GeoPointWithElevation,
    val icon: Image? = null,
    val anchor: Anchor = Anchor(),
    val userData: Any? = null,
)

class Marker(options: MarkerOptions) {
    var position = options.position
    var icon = options.icon
    var anchor = options.anchor
    var userData = options.userData
}

class MapObjectManager(map: Map) {
    /** The markers on the map, in the order they were added. */
    internal val markers = mutableListOf<Marker>()

    init {
        map.objectManagers += this
    }

    fun addObject(marker: Marker) {
        markers += marker
    }

    fun removeObject(marker: Marker) {
        markers -= marker
    }

    fun removeAndAddObjects(objectsToRemove: List<Marker>, objectsToAdd: List<Marker>) {
        markers.removeAll(objectsToRemove.toSet())
        markers += objectsToAdd
    }
}
