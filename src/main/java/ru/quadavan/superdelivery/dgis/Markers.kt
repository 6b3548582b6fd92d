/*
 * Builds the map images for React Native marker maps. `icon` picks one by its "type" key: a
 * bundled drawable, a plain circle, or a retailer card drawn on a canvas. The retailer card
 * downloads its picture from the "icon" URL while the canvas is being drawn, so the network call
 * runs on whatever thread `imageFromCanvas` uses for drawing. All pixel sizes come from `toPx`,
 * which uses the system display density rather than the passed `Context`.
 */
package ru.quadavan.superdelivery.dgis

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.util.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.facebook.react.bridge.ReadableMap
import java.net.HttpURLConnection
import java.net.URL
import ru.alneria.sdk.Context
import ru.alneria.sdk.map.Image
import ru.alneria.sdk.map.imageFromCanvas
import ru.alneria.sdk.map.imageFromResource

/**
 * A missing type gives a null string, which falls to `else`, so unknown and absent types both get
 * the default circle marker.
 */
fun ReadableMap.icon(context: Context): Image {
  return when (getString("type")) {
    "marker" -> getDefaultMarker(context)
    "retailer" -> getRetailerMarker(context, this)
    "home" -> imageFromResource(context, R.drawable.marker_home)
    "courier" -> imageFromResource(context, R.drawable.marker_courier)
    "store" -> imageFromResource(context, R.drawable.marker_store)
    "pickup" -> imageFromResource(context, R.drawable.marker_pickup)
    "courierRte" -> imageFromResource(context, R.drawable.marker_courier_rte)

    "courierInactive" -> imageFromResource(context, R.drawable.marker_courier_inactive)
    "courierInactiveRte" -> imageFromResource(context, R.drawable.marker_courier_inactive_rte)
    "restaurant" -> imageFromResource(context, R.drawable.marker_restaurant)
    else -> getDefaultMarker(context)
  }
}

/**
 * Draws a card holding the retailer's picture. At density 2 the card is 180x64 px and the shadow
 * is 2 px, so the image is 182x66.
 */
fun getRetailerMarker(context: Context, marker: ReadableMap): Image {
  val SHADOW_COLOR = Color(0x12343434).hashCode()

  val WHITE = Color.White.hashCode();

  val SHADOW_WIDTH = 1.dp.toPx()
  val CARD_WIDTH = 90.dp.toPx()
  val CARD_HEIGHT = 32.dp.toPx()
  val CIRCLE_RADIUS = 4.dp.toPx()
  val ROUNDED_RADIUS = 9.dp.toPx()
  val INNER_PADDING = 4.dp.toPx()
  val BORDER_WIDTH = 2.5.dp.toPx()

  val MARKER_SIZE = Size(
    (CARD_WIDTH + SHADOW_WIDTH).toInt(),
    (CARD_HEIGHT + SHADOW_WIDTH).toInt()
  )

  // Inset of the icon card from every canvas edge
  val CARD_PADDING = INNER_PADDING + SHADOW_WIDTH;

  // Later draws cover earlier ones, so the order matters. First comes the white shadowed
  // rectangle, then the fill in "iconBackground", then the picture, then the white stroked border
  // on top. For a 182x66 canvas at density 2, the inset is 8+2=10, so the picture is scaled into
  // 10..172 by 10..56, centered and keeping its aspect ratio.
  val MARKER_RENDER_IMAGE_SCOPE: Canvas.() -> Unit = {
    val markerBitmap = fetchBitmap(marker.getString("icon"))

    val bounds = RectF(0f, 0f, markerBitmap.width.toFloat(), markerBitmap.height.toFloat())
    val area = RectF(CARD_PADDING, CARD_PADDING, width - CARD_PADDING, height - CARD_PADDING)

    val shadowArea = RectF(SHADOW_WIDTH, SHADOW_WIDTH, width - SHADOW_WIDTH, height - SHADOW_WIDTH)
    val borderArea = RectF(INNER_PADDING, INNER_PADDING, width - INNER_PADDING, height - INNER_PADDING)
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    val matrix = Matrix()

    paint.color = WHITE
    paint.setShadowLayer(SHADOW_WIDTH, 0f, 0f, SHADOW_COLOR)
    drawRoundRect(shadowArea, CIRCLE_RADIUS, CIRCLE_RADIUS, paint)
    paint.clearShadowLayer()

    paint.color = marker.getInt("iconBackground")
    drawRoundRect(area, ROUNDED_RADIUS, ROUNDED_RADIUS, paint)
    matrix.setRectToRect(bounds, area, Matrix.ScaleToFit.CENTER);
    drawBitmap(markerBitmap, matrix, null)

    paint.color = WHITE;
    paint.style = Paint.Style.STROKE;
    paint.strokeWidth = BORDER_WIDTH;
    drawRoundRect(borderArea, ROUNDED_RADIUS, ROUNDED_RADIUS, paint);
  }

  return imageFromCanvas(context, MARKER_SIZE, MARKER_RENDER_IMAGE_SCOPE)
}

/**
 * Draws a white shadowed circle with a smaller filled circle on top, both centered. At density 2
 * the canvas is 2*2+40=44 px, and the radii are 20 and about 13.3 px.
 */
fun getDefaultMarker(context: Context): Image {
  val SHADOW_COLOR = Color(0x12343434).hashCode()
  val MARKER_COLOR = Color(0xFF25B53F).hashCode()
  val WHITE = Color.White.hashCode();

  val SHADOW_WIDTH = 1.dp.toPx()
  val MARKER_SIZE = 20.dp.toPx()
  val INNER_MARKER_SIZE = 13.33.dp.toPx()

  // The shadow width is added on both sides so the blur around the outer circle stays inside the
  // canvas.
  val CANVAS_SIZE = SHADOW_WIDTH * 2 + MARKER_SIZE
  // `toInt` truncates. At density 2.625 the size is 22*2.625=57.75, which gives 57 px.
  val IMAGE_SIZE = Size(CANVAS_SIZE.toInt(), CANVAS_SIZE.toInt())

  val MARKER_RENDER_IMAGE_SCOPE: Canvas.() -> Unit = {
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    paint.color = WHITE
    paint.setShadowLayer(SHADOW_WIDTH, 0f, 0f, SHADOW_COLOR)
    drawCircle(CANVAS_SIZE / 2f, CANVAS_SIZE / 2f, MARKER_SIZE / 2f, paint)

    paint.color = MARKER_COLOR
    paint.clearShadowLayer()
    drawCircle(
      CANVAS_SIZE / 2f,
      CANVAS_SIZE / 2f,
      INNER_MARKER_SIZE / 2f,
      paint
    )
  }

  return imageFromCanvas(context, IMAGE_SIZE, MARKER_RENDER_IMAGE_SCOPE)
}

/**
 * Uses the system density, not the density of the hosting view. For example, 90dp at density 3
 * gives 270px.
 */
fun Dp.toPx(): Float {
  val density = Resources.getSystem().displayMetrics.density
  return value * density
}

/**
 * Blocks the caller until the whole body has been downloaded and decoded. `use` closes the stream,
 * and HTTP connections are disconnected in `finally` whether decoding succeeds or throws.
 */
fun fetchBitmap(src: String?): Bitmap {
  val url = URL(src)
  val connection = url.openConnection()
  connection.connect()

  try {
    val inputStream = connection.getInputStream()

    return inputStream.use { BitmapFactory.decodeStream(it) }
  } finally {
    (connection as? HttpURLConnection)?.disconnect()
  }
}
