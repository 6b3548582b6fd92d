/*
 * Turns JS-side ReadableMap objects into map values: a GeoPoint from lat and lon, and a Padding
 * whose missing sides default to 0.
 */
@file:JvmName("DGisMapViewManagerKt")

package ru.quadavan.superdelivery.dgis

import com.facebook.react.bridge.ReadableMap
import ru.alneria.sdk.coordinates.GeoPoint
import ru.alneria.sdk.map.Padding

const val RASTERIZE = 1

/** Возвращает GeoPoint из объекта */
fun ReadableMap.point(): GeoPoint =
  GeoPoint(
    this.getDouble("lat"),
    this.getDouble("lon")
  )

/** Возвращает Padding из объекта */
fun ReadableMap.margins(): Padding =
  Padding(
    top = if (this.hasKey("top")) this.getInt("top") else 0,
    left = if (this.hasKey("left")) this.getInt("left") else 0,
    right = if (this.hasKey("right")) this.getInt("right") else 0,
    bottom = if (this.hasKey("bottom")) this.getInt("bottom") else 0,
  )
