/*
 * Creates a CertificatesWebView through the Host and loads a PEM certificate from the test
 * resources. That certificate goes to the view's WebViewClient inside an SslError, and the test
 * reads the decision from a stub SslErrorHandler that records proceed or cancel. Each test starts
 * its own activity through sslError. Events sent to JS land in lines, and topLoadingError is
 * parsed from there as JSON.
 */
package ru.quadavan.superdelivery.certificates_web_view

import android.net.http.SslCertificate
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebView
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import ru.quadavan.superdelivery.MainActivity
import ru.quadavan.superdelivery.start.Device
import ru.quadavan.superdelivery.start.Host
import ru.quadavan.superdelivery.start.ShadowArguments

/** A page's untrusted certificate is accepted only when it chains to the bundled root/sub certificates. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = [ShadowArguments::class], instrumentedPackages = ["com.facebook.react.bridge"])
class CertificatesWebViewTest {
    /**
     * Used both as the view's source uri and, by default, as the error's url. Its host is
     * localhost.
     */
    private val url = "https://localhost:8443/"
    private val lines = mutableListOf<String>()
    /**
     * Records, in order, each decision the client makes on the handler.
     */
    private val answers = mutableListOf<String>()
    /**
     * Neither override calls super, so the handler only records.
     */
    private val handler = object : SslErrorHandler() {
        override fun proceed() { answers += "proceed" }
        override fun cancel() { answers += "cancel" }
    }

    /**
     * primaryError is an SslError code. certificate names a PEM file under certificates in the
     * test resources. url lets a test report an error for a host other than the page's.
     */
    private fun sslError(primaryError: Int, certificate: String, url: String = this.url) {
        Device.prepare()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val view = Host(activity) { lines += it }
            .view("CertificatesWebView", JSONObject().put("source", JSONObject().put("uri", url)), JSONArray()) as WebView
        val cert = javaClass.classLoader!!.getResourceAsStream("certificates/$certificate.pem")
            .use { CertificateFactory.getInstance("X.509").generateCertificate(it) as X509Certificate }
        // onReceivedSslError is called directly on the client the view installed, so no network is
        // involved.
        shadowOf(view).webViewClient.onReceivedSslError(view, handler, SslError(primaryError, SslCertificate(cert), url))
    }

    @Test
    fun aCertificateSignedByTheBundledIntermediateIsAccepted() {
        // The PEM named trusted chains to the bundled certificates.
        sslError(SslError.SSL_UNTRUSTED, "trusted")
        assertEquals(listOf("proceed"), answers)
        // An accepted chain must send nothing to JS, so no line may start with "event".
        assertEquals(listOf<String>(), lines.filter { it.startsWith("event") })
    }

    @Test
    fun aBundledChainNamingAnotherHostIsCancelled() {
        // This is the same certificate as the accepted case and only the url differs, so the
        // decision must take the url's host into account.
        sslError(SslError.SSL_UNTRUSTED, "trusted", "https://example.com/")
        assertEquals(listOf("cancel"), answers)
    }

    @Test
    fun aCertificateOfAnotherAuthorityIsCancelledAndReportedToJs() {
        sslError(SslError.SSL_UNTRUSTED, "untrusted")
        assertEquals(listOf("cancel"), answers)
        val event = JSONObject(lines.single { it.startsWith("event topLoadingError ") }.removePrefix("event topLoadingError "))
        // The code is compared as a double with zero tolerance, so it must equal SSL_UNTRUSTED
        // exactly.
        assertEquals(SslError.SSL_UNTRUSTED.toDouble(), event.getDouble("code"), 0.0)
        // The description is "SSL error: " followed by a text for the error code.
        assertEquals("SSL error: The certificate authority is not trusted", event.getString("description"))
        assertEquals(url, event.getString("url"))
    }

    @Test
    fun otherSslErrorsAreCancelledEvenForABundledChain() {
        // A bundled chain with SSL_EXPIRED must still be cancelled and reported, so only
        // SSL_UNTRUSTED can be accepted by the chain check.
        sslError(SslError.SSL_EXPIRED, "trusted")
        assertEquals(listOf("cancel"), answers)
        assertEquals("SSL error: The certificate has expired",
            JSONObject(lines.single { it.startsWith("event topLoadingError ") }.removePrefix("event topLoadingError "))
                .getString("description"))
    }
}
