/*
 * Declares mutable SDK configuration: process name, debug flag, a dedicated API URL, blackout
 * appearance for slide-in and popup UI, a global start delay, and reconnect and socket limits.
 * getDefault builds a new DefaultUXFbSettings on each call.
 */
package ru.ixrenia.pub.sdk

import xyz.n.a.DefaultUXFbSettings

interface UXFbSettings {

    var processName: String
    var debugEnabled: Boolean
    var apiUrlDedicated: String

    var slideInUiBlocked: Boolean
    var slideInUiBlackoutColor: Int
    var slideInUiBlackoutOpacity: Int
    var slideInUiBlackoutBlur: Int

    var popupUiBlackoutColor: Int
    var popupUiBlackoutOpacity: Int
    var popupUiBlackoutBlur: Int

    var fieldsEventEnabled: Boolean
    var startGlobalDelayTimer: Int
    var reconnectTimeout: Int
    var reconnectCount: Int
    var socketTimeout: Int

    companion object {
        fun getDefault(): UXFbSettings {
            return DefaultUXFbSettings(0)
        }
    }
}
