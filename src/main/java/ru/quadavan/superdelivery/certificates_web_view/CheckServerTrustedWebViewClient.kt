/*
 * Decides what a WebView does on an SSL error. For an untrusted-authority error it takes the
 * server's X509 certificate out of the SslCertificate by reflection. It checks that one of the
 * certificate's subject alternative names fits the URL's host, then tries each X509 trust manager
 * from the bundled store, and the first one to accept lets the load proceed. Any other error, and
 * any failed check, cancels the load. If the error's URL is the page's own URL, it also sends a
 * loading-error event to JavaScript, built by createWebViewEvent and sent through the
 * UIManagerModule's event dispatcher.
 */
package ru.quadavan.superdelivery.certificates_web_view

import android.net.Uri
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.UIManagerModule
import com.facebook.react.uimanager.events.Event
import com.reactnativecommunity.webview.events.TopLoadingErrorEvent
import java.security.cert.X509Certificate
import java.util.Locale
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

class CheckServerTrustedWebViewClient(
    private val tmf: TrustManagerFactory,
    private val reactContext: ThemedReactContext,
) : WebViewClient() {

    override fun onReceivedSslError(
        view: WebView,
        handler: SslErrorHandler?,
        error: SslError?,
    ) {
        // When error is null the handler gets neither proceed nor cancel, and no event is sent.
        if (error != null) {
            // An untrusted authority is accepted when the certificate passes the bundled trust store
            if (error.primaryError == SslError.SSL_UNTRUSTED) {
                // The chain holds only the server's leaf certificate taken from the error.
                val chain = arrayOfNulls<X509Certificate>(1)
                val store = error.certificate
                try {
                    // Reads the private field of android.net.http.SslCertificate; if the field is
                    // missing or the cast fails, the outer catch swallows it and the load is
                    // cancelled.
                    val field = store.javaClass.getDeclaredField("mX509Certificate")
                    field.isAccessible = true
                    val cert = field.get(store) as X509Certificate
                    chain[0] = cert
                    // When the certificate names the URL's host, the first X509 trust manager that
                    // accepts the one-entry chain lets the load proceed. Otherwise control falls
                    // through to cancel.
                    for (trustManager in tmf.trustManagers) {
                        if (trustManager is X509TrustManager && matchesHost(cert, error.url)) {
                            try {
                                // checkServerTrusted throws when it rejects the chain; that is
                                // caught and the next trust manager is tried.
                                trustManager.checkServerTrusted(chain, "generic")
                                handler?.proceed()
                                return
                            } catch (ignore: Exception) {
                            }
                        }
                    }
                } catch (e: Exception) {
                }
            }

            handler?.cancel()
            handleError(view, error)
        }
    }

    private fun matchesHost(cert: X509Certificate, url: String?): Boolean {
        // A null URL or a URL with no host matches nothing; the host is lowercased because the
        // names are compared in lowercase.
        val host = url?.let { Uri.parse(it).host }?.lowercase(Locale.ROOT) ?: return false
        // Example: host "a.example.com" gives dot = 1 and suffix "example.com", which equals
        // "*.example.com" without its "*." prefix, so it matches, while "b.a.example.com" has
        // suffix "a.example.com" and fails. Type 2 is a DNS name and 7 an IP address, as
        // getSubjectAlternativeNames reports them.
        val dot = host.indexOf('.')
        // A DNS or IP name equal to the host matches; a DNS wildcard "*.x" stands for the host's
        // first label alone.
        return cert.subjectAlternativeNames.orEmpty().any { (type, value) ->
            val name = (value as? String)?.lowercase(Locale.ROOT) ?: return@any false
            (type == 2 || type == 7) && name == host ||
                type == 2 && name.startsWith("*.") && dot > 0 && host.substring(dot + 1) == name.substring(2)
        }
    }

    protected fun handleError(
        view: WebView,
        error: SslError?,
    ) {
        // Only errors for the page's own URL, compared ignoring case, are reported; errors on
        // other resources are cancelled with no event.
        if (view.url.equals(error?.url, ignoreCase = true)) {
            val errorCodeKey = error?.primaryError
            var errorMessage = "SSL error: "
            errorMessage += when (errorCodeKey) {
                SslError.SSL_DATE_INVALID -> "The date of the certificate is invalid"
                SslError.SSL_EXPIRED -> "The certificate has expired"
                SslError.SSL_IDMISMATCH -> "Hostname mismatch"
                SslError.SSL_INVALID -> "A generic error occurred"
                SslError.SSL_NOTYETVALID -> "The certificate is not yet valid"
                SslError.SSL_UNTRUSTED -> "The certificate authority is not trusted"
                else -> "Unknown SSL Error"
            }
            val event = createWebViewEvent(view, error?.url)
            if (errorCodeKey != null) {
                // The code is the raw SslError constant, sent as a double because React Native
                // maps carry numbers that way.
                event.putDouble("code", errorCodeKey.toDouble()) // primaryError
            }
            event.putString("description", errorMessage)
            // The event is tagged with the view's id so it reaches this WebView's handler in
            // JavaScript.
            dispatchEvent(TopLoadingErrorEvent(view.id, event))
        }
    }

    protected fun dispatchEvent(event: Event<*>) {
        val uiModule = reactContext.getNativeModule(UIManagerModule::class.java)
        // If the UIManagerModule or its dispatcher is absent, the safe calls drop the event.
        uiModule?.eventDispatcher?.dispatchEvent(event)
    }

    protected fun createWebViewEvent(webView: WebView, url: String?): WritableMap {
        val event = Arguments.createMap()
        // The target is the view id, so JavaScript can tell which WebView the event belongs to.
        event.putDouble("target", webView.id.toDouble())
        event.putString("url", url)
        event.putString("title", webView.title)
        event.putBoolean("canGoBack", webView.canGoBack())
        event.putBoolean("canGoForward", webView.canGoForward())
        return event
    }
}
