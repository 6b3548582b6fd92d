/*
 * Provides a React Native WebView named "CertificatesWebView" whose SSL errors are judged against
 * CA certificates bundled as raw resources. When a view's event emitters are attached, each name
 * in certNames is read as PEM text, stripped to its base64 body, decoded, parsed as X.509 and
 * stored in an in-memory key store under that name. A trust manager factory built from that store
 * goes to CheckServerTrustedWebViewClient, and the view's new client hands every SSL error to it.
 * The trust store is rebuilt on each attach, so a missing or unparsable resource fails there.
 */
package ru.quadavan.superdelivery.certificates_web_view

import android.net.http.SslError
import android.util.Base64
import android.webkit.SslErrorHandler
import android.webkit.WebView
import com.facebook.react.uimanager.ThemedReactContext
import com.reactnativecommunity.webview.RNCWebView
import com.reactnativecommunity.webview.RNCWebViewClient
import com.reactnativecommunity.webview.RNCWebViewManager
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.nio.charset.StandardCharsets
import java.security.KeyStore
import java.security.cert.CertificateFactory
import javax.net.ssl.TrustManagerFactory

class CertificatesWebViewManager : RNCWebViewManager() {

    override fun getName() = "CertificatesWebView"

    override fun addEventEmitters(reactContext: ThemedReactContext, view: RNCWebView) {
        val tmf = initTrustStore(reactContext)

        val client = CheckServerTrustedWebViewClient(tmf, reactContext)

        // Only SSL errors are rerouted; all other callbacks keep RNCWebViewClient's behaviour.
        view.webViewClient = object : RNCWebViewClient() {
            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                view?.let {
                    client.onReceivedSslError(it, handler, error)
                }
                // The base class handles the error only when no view is given, because the custom
                // client needs a non-null WebView.
                if (view == null) {
                    super.onReceivedSslError(view, handler, error)
                }
            }
        }
    }

    /**
     * Removes newlines and the PEM header and footer lines so that only the base64 body is left
     * for decoding.
     */
    private fun pemKeyContent(key: String): String {
        return key.replace("\\s+", "")
            .replace("\n", "")
            .replace("-----BEGIN PUBLIC KEY-----", "")
            .replace("-----END PUBLIC KEY-----", "")
            .replace("-----BEGIN CERTIFICATE-----", "")
            .replace("-----END CERTIFICATE-----", "")
    }

    private fun initTrustStore(reactContext: ThemedReactContext): TrustManagerFactory {
        val cf = CertificateFactory.getInstance("X.509")

        val certificates = certNames.map { certName ->
            readPemCert(certName, reactContext)
        }

        val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())
        // Loading with a null stream creates an empty key store, which must happen before entries
        // can be added.
        keyStore.load(null, null)
        certificates.forEachIndexed { index, caInput ->
            caInput.use { fis ->
                val ca = cf.generateCertificate(fis)
                // map keeps the order of certNames, so index pairs each parsed certificate with
                // the resource name it came from; for example, index 1 is stored under "sub".
                keyStore.setCertificateEntry(certNames[index], ca)
            }
        }

        val tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // The resulting trust managers accept only chains that lead to the certificates stored
        // above, not the system CAs.
        tmf.init(keyStore)
        return tmf
    }

    private fun readPemCert(certName: String, reactContext: ThemedReactContext): InputStream {
        val pem = getPemAsString(certName, reactContext).trimIndent()
        return fromPem(pem)
    }

    companion object {
        // Raw resource names of the bundled CA certificates
        private val certNames = listOf("root", "sub")
    }

    private fun getPemAsString(certName: String, reactContext: ThemedReactContext): String {
        val resources = reactContext.resources
        // getIdentifier returns 0 for an unknown name, and openRawResource then throws
        // Resources.NotFoundException.
        val id = resources.getIdentifier(certName, "raw", reactContext.packageName)
        val inputStream: InputStream = resources.openRawResource(id)
        val bytes = inputStream.use { it.readBytes() }
        // ISO-8859-1 turns each byte into one char, so the ASCII PEM text comes through unchanged.
        return String(bytes, StandardCharsets.ISO_8859_1)
    }

    private fun fromPem(pem: String): InputStream {
        return fromBase64String(pemKeyContent(pem))
    }

    private fun fromBase64String(base64cert: String): InputStream {
        val decode = Base64.decode(base64cert, Base64.NO_WRAP)
        return ByteArrayInputStream(decode)
    }
}
