// Stand-in for the feedback SDK's implementation, which no registry serves: the default settings.
package xyz.n.a

import ru.ixrenia.pub.sdk.UXFbSettings

class DefaultUXFbSettings(flags: Int) : UXFbSettings {
    override var processName = ""
    override var debugEnabled = false
    override var apiUrlDedicated = ""
    override var slideInUiBlocked = false
    override var slideInUiBlackoutColor = 0
    override var slideInUiBlackoutOpacity = 0
    override var slideInUiBlackoutBlur = 0
    override var popupUiBlackoutColor = 0
    override var popupUiBlackoutOpacity = 0
    override var popupUiBlackoutBlur = 0
    override var fieldsEventEnabled = false
    override var startGlobalDelayTimer = 0
    override var reconnectTimeout = 0
    override var reconnectCount = 0
    override var socketTimeout = 0
}
