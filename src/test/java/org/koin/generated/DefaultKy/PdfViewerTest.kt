/*
 * Opens the SDK's web login screen in the host app under Robolectric and calls its WebViewClient
 * directly. A local HTTP server answers /rules.pdf with a three-page PDF built by pdf() and every
 * other path with 404. One test checks that a .pdf link is taken over by the PDF viewer with all
 * three pages rendered. The other checks that any other link stays in the WebView and that a
 * missing document shows the error text.
 */
package org.koin.generated.DefaultKy

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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
import ru.quadavan.superdelivery.start.ShadowPdfPage
import ru.quadavan.superdelivery.start.ShadowPdfRenderer
import ru.quadavan.superdelivery.start.ShadowReadableNativeMap
import ru.quadavan.superdelivery.start.ShadowWritableNativeMap
import sid.sdk.ui.screens.view.webview.SIDWebAuthActivity

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(
    shadows = [ShadowArguments::class, ShadowReadableNativeMap::class, ShadowWritableNativeMap::class, ShadowPdfRenderer::class, ShadowPdfPage::class],
    instrumentedPackages = ["com.facebook.react.bridge"],
)
class PdfViewerTest {
    /**
     * Port 0 lets the system pick a free port, which base reads back.
     */
    private val documents = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val body = if (exchange.requestURI.path == "/rules.pdf") pdf("Page one", "Page two", "Page three").toByteArray() else null
            // A length of -1 sends no body, so a 404 comes back empty.
            exchange.sendResponseHeaders(if (body == null) 404 else 200, body?.size?.toLong() ?: -1)
            exchange.responseBody.use { out -> body?.let(out::write) }
        }
        start()
    }
    private val base = "http://127.0.0.1:${documents.address.port}"

    @After
    fun stop() = documents.stop(0)

    /** The SDK's web login screen, opened by loginWithSavingsIDToWebView, and its web view. */
    private fun webScreen(): Pair<Host, WebView> {
        Device.prepare()
        val lines = mutableListOf<String>()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = Host(main) { lines += it }
        host.call("SavingsIDModule", "init", JSONArray("""["client-7"]"""))
        host.call("SavingsIDModule", "loginWithSavingsIDToWebView", JSONArray("""[{"clientId": "client-7", "scope": "openid",
            "state": "st-1", "nonce": "no-1", "redirectUri": "superdelivery://auth"}]"""))
        // The login call starts the web screen by intent; the test takes that intent and builds
        // the activity itself.
        val started = shadowOf(main).nextStartedActivity
        assertEquals(lines.toString(), SIDWebAuthActivity::class.java.name, started.component?.className)
        val screen = Robolectric.buildActivity(SIDWebAuthActivity::class.java, started).setup().get()
        val webScreen = Host(screen) {}
        webScreen.idle()
        return webScreen to views(screen.window.decorView).filterIsInstance<WebView>().single()
    }

    @Test
    fun aDocumentLinkOfTheWebScreenOpensThePdfViewerWithItsPages() {
        val (host, webView) = webScreen()
        // true means the client took the link instead of the WebView.
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request("$base/rules.pdf")))
        // Waits up to 10 s for the download and the first page's label.
        host.await(10_000) { "Страница 1 из 3" in descriptions(webView) }

        // The list shows the pages that fit the screen; the viewer holds all three.
        assertEquals(listOf("Страница 1 из 3", "Страница 2 из 3"), descriptions(webView).filter { it.startsWith("Страница") })
        // The cast reaches the rendered bitmaps, one per page.
        assertEquals(3, (DiContainer.get<PdfRamStorage>() as ScopedStateHolder).bitmaps.value.size)
    }

    @Test
    fun aLinkThatIsNoPdfStaysInTheWebViewAndAMissingDocumentShowsTheError() {
        val (host, webView) = webScreen()
        // false leaves the link to the WebView; after a 300 ms pause, no page label may appear.
        assertFalse(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request("$base/rules.html")))
        host.await(300) { false }
        assertTrue(descriptions(webView).none { it.startsWith("Страница") })

        // The server's 404 for this path must end in the viewer's error text.
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request("$base/gone.pdf"))
        host.await(10_000) { "Что-то пошло не так" in descriptions(webView) }
        assertTrue(descriptions(webView).toString(), "Что-то пошло не так" in descriptions(webView))
    }

    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }

    /**
     * Flattens the view tree depth first, starting with the view itself.
     */
    private fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { group ->
        (0 until group.childCount).flatMap { views(group.getChildAt(it)) }
    } ?: emptyList())

    /** The texts and content descriptions the screen's Compose content shows. */
    private fun descriptions(webView: WebView): List<String> {
        // State written outside a composition reaches it once applied, as a frame of a running app would.
        Snapshot.sendApplyNotifications()
        // Finds the Compose root among the views of the web view's window.
        val root = views(webView.rootView).filterIsInstance<ViewRootForTest>().single()
        // Collects each node's content descriptions, then its texts, before those of its children.
        fun walk(node: SemanticsNode): List<String> = node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::walk)
        return walk(root.semanticsOwner.unmergedRootSemanticsNode)
    }

    /** A small PDF document: one page per text. */
    private fun pdf(vararg texts: String): String {
        // Index i of objects is PDF object i + 1. The catalog is object 1, and the second slot
        // waits for the page tree.
        val objects = mutableListOf("<< /Type /Catalog /Pages 2 0 R >>", "")
        val kids = texts.mapIndexed { i, text ->
            val content = "BT /F1 24 Tf 72 720 Td ($text) Tj ET"
            // Contents is computed before the append: with two objects so far, the first page
            // becomes object 3 and points at object 4, its stream.
            objects += "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents ${objects.size + 2} 0 R >>"
            // Length counts chars, which equal bytes while the text is ASCII. The kid entry below
            // is objects.size - 1, the page's own number: 3, 5 and 7 for three texts.
            objects += "<< /Length ${content.length} >>\nstream\n$content\nendstream"
            "${objects.size - 1} 0 R"
        }
        // Filled in once all pages exist; for three texts this gives Count 3.
        objects[1] = "<< /Type /Pages /Kids [${kids.joinToString(" ")}] /Count ${texts.size} >>"
        val out = StringBuilder("%PDF-1.4\n")
        // Each offset is the builder's length before the object is appended, which is where its
        // obj line starts.
        val offsets = objects.mapIndexed { i, body -> out.length.also { out.append("${i + 1} 0 obj\n$body\nendobj\n") } }
        val xref = out.length
        // Entry 0 is the free head of the table, so there are objects.size + 1 entries: 9 for
        // three pages.
        out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { out.append("%010d 00000 n \n".format(it)) }
        // startxref points back at the offset of the xref keyword.
        return out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n").toString()
    }
}
