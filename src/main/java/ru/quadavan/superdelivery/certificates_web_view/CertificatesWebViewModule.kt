/*
 * Exposes the WebView module's native methods to JavaScript under the name
 * "CertificatesWebViewManager".
 */
package ru.quadavan.superdelivery.certificates_web_view

import com.facebook.react.bridge.ReactApplicationContext
import com.reactnativecommunity.webview.RNCWebViewModule

class CertificatesWebViewModule(context: ReactApplicationContext) : RNCWebViewModule(context) {
    override fun getName() = "CertificatesWebViewManager"
}
