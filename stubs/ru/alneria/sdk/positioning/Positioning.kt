// Stand-in for the map SDK's positioning (see ru/alneria/sdk/Sdk.kt): the platform location
// source is only registered with the SDK context; no location is read.
package ru.alneria.sdk.positioning

import ru.alneria.sdk.Context

class DefaultLocationSource(val context: android.content.Context)

fun registerPlatformLocationSource(context: Context, source: DefaultLocationSource) {
    context.locationSource = source
}
