package org.koin.generated.DefaultKy

import android.net.Uri

/** The SDK's log of a login: its lines and the route each login took (see [putContext]). */
object ToastView {
    fun logInfo(tag: String, message: String) = org.koin.generated.DefaultKy.logInfo(tag, message)

    fun logDebug(tag: String, message: String) = logThrowable(tag, message)

    /** Logs the route a login took under [tag]; the text is made only when logged. */
    fun putContext(tag: String, message: () -> String) = logLazy(tag, message)
}

/** The widget screens' state log. */
object UiRamLoggerImpl {
    fun logInfo(tag: String, message: String) = org.koin.generated.DefaultKy.logInfo(tag, message)
}

/** A login opened in the SDK's web screen. */
class WebViewLoginContext(private val uri: Uri) : () -> String {
    override fun invoke(): String = "WebView - uri - $uri"
}

/** A login opened in a custom tab. */
class CustomTabsLoginContext(private val uri: Uri) : () -> String {
    override fun invoke(): String = "CustomTabs - uri - $uri"
}

/** A login opened in the web screen after the custom tab couldn't be. */
class WebViewFallbackLoginContext(private val uri: Uri) : () -> String {
    override fun invoke(): String = "WebViewFallback - uri - $uri"
}

/** A login opened in a browser. */
class BrowserLoginContext(private val uri: Uri) : () -> String {
    override fun invoke(): String = "Browser - uri - $uri"
}

/** A login that nothing on the device could open. */
class NoBrowserLoginContext(private val uri: Uri) : () -> String {
    override fun invoke(): String = "NoBrowser - uri - $uri"
}
