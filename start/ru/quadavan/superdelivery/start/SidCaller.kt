package ru.quadavan.superdelivery.start

import kotlinx.serialization.json.Json
import org.json.JSONArray
import sid.sdk.global.models.SIDPreferences
import sid.sdk.init.SID
import sid.sdk.ui.models.root.UIColorMode

/**
 * The native part of an app that shows the sign-in SDK's widget screens, which this app's JS doesn't play: its
 * calls of SID's settings and widget screens, from the calls file's `{"sid": "<call>", "args": […]}` (the
 * arguments in the call's order; the preferences as their json).
 */
object SidCaller {
    fun call(name: String, args: JSONArray, out: (String) -> Unit = ::println) {
        fun text(index: Int) = args.optString(index).ifEmpty { null }
        when (name) {
            "Settings.setMainSettings" -> SID.Settings.setMainSettings(text(0), text(1), text(2), text(3))
            "Settings.setUIPreferences" -> SID.Settings.setUIPreferences(Json.decodeFromString(SIDPreferences.serializer(), args.get(0).toString()))
            "ELK.setUIMode" -> SID.ELK.setUIMode(UIColorMode.valueOf(args.getString(0)))
            "ELK.updateWidgets" -> SID.ELK.updateWidgets()
            else -> return out("error SID.$name: no such call")
        }
        out("return SID.$name")
    }
}
