package ru.quadavan.superdelivery.dgis

/** What a marker of the markers prop stands for; two markers are the same when all four match. */
data class MarkerData(val id: Double, val type: String, val lat: Double, val lon: Double)
