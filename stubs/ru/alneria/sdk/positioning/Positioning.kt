// Stand-in for the map SDK's positioning (see ru/alneria/sdk/Sdk.kt): the platform location
// source is registered with no effect; no location is read.
package ru.alneria.sdk.positioning

import ru.alneria.sdk.Context

class DefaultLocationSource(val context: android.content.Context)

fun registerPlatformLocationSource(context: Context, source: DefaultLocationSource) = Unit
