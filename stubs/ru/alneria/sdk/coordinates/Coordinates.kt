// Stand-in for the map SDK's coordinates (see ru/alneria/sdk/Sdk.kt).
package ru.alneria.sdk.coordinates

data class Latitude(val value: Double)

data class Longitude(val value: Double)

data class GeoPoint(val latitude: Latitude, val longitude: Longitude) {
    constructor(latitude: Double, longitude: Double) : this(Latitude(latitude), Longitude(longitude))
}

data class GeoRect(val southWestPoint: GeoPoint, val northEastPoint: GeoPoint)
