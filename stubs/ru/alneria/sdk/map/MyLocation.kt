// Stand-in for the map SDK's user-location layer (see ru/alneria/sdk/Sdk.kt): nothing is drawn or
// located.
package ru.alneria.sdk.map

import ru.alneria.sdk.Context

enum class BearingSource { AUTO }

class MyLocationController(val bearingSource: BearingSource)

class MyLocationMapObjectSource(val context: Context, val controller: MyLocationController) : Source
