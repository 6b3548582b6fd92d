// Stand-in for the map SDK's geometry (see ru/alneria/sdk/Sdk.kt).
package ru.alneria.sdk.geometry

import ru.alneria.sdk.coordinates.GeoPoint
import ru.alneria.sdk.coordinates.Latitude
import ru.alneria.sdk.coordinates.Longitude

data class GeoPointWithElevation(val latitude: Latitude, val longitude: Longitude) {
    constructor(latitude: Double, longitude: Double) : this(Latitude(latitude), Longitude(longitude))
    constructor(point: GeoPoint) : this(point.latitude, point.longitude)
}

sealed interface Geometry {
    /** The points that bound this geometry. */
    val points: List<GeoPoint>
}

class PointGeometry(val point: GeoPointWithElevation) : Geometry {
    override val points get() = listOf(GeoPoint(point.latitude, point.longitude))
}

class ComplexGeometry(val geometries: List<Geometry>) : Geometry {
    override val points get() = geometries.flatMap { it.points }
}
