package ru.quadavan.superdelivery.start

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import org.koin.generated.DefaultKy.ServerEndpoints
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ru.quadavan.superdelivery.MainActivity
import sid.sdk.ui.screens.view.webview.SIDWebAuthActivity

/**
 * The device's side of a login that leaves the app, which this JVM lacks. [install] puts a plain stand-in app
 * on the device: the browser (it offers Custom Tabs) or the sign-in app (it opens `sidlogin://sid/…` links).
 * Either loads the link it is handed from this machine (the sign-in app its link's path and query on the sign-in
 * service, SID_BASE) and, when the page redirects to an app's link, opens that link as a browser does. A link
 * that resolves to MainActivity reaches it as a new intent (singleTask); the SDK's web login screen, once
 * started, is shown and its WebView loads its page the same way, offering each redirect to the screen's
 * WebViewClient first; [follow] follows a link in it as a user's tap does.
 */
object Apps {
    private const val BROWSER = "org.example.browser"
    private const val SIGN_IN_APP = "org.example.signin"

    /** Installs the stand-in [name]: "browser" or "sign-in app". */
    fun install(context: Context, name: String) {
        val (component, filter) = when (name) {
            "browser" -> ComponentName(BROWSER, "$BROWSER.Browser") to IntentFilter(Intent.ACTION_VIEW).apply {
                addDataScheme("http")
                addDataScheme("https")
            }
            "sign-in app" -> ComponentName(SIGN_IN_APP, "$SIGN_IN_APP.Login") to IntentFilter(Intent.ACTION_VIEW).apply {
                addDataScheme("sidlogin")
                addDataAuthority("sid", null)
            }
            else -> error("no such app: $name")
        }
        filter.addCategory(Intent.CATEGORY_DEFAULT)
        filter.addCategory(Intent.CATEGORY_BROWSABLE)
        shadowOf(context.packageManager).run {
            addActivityIfNotPresent(component)
            addIntentFilterForActivity(component, filter)
            if (name == "browser") {
                val tabs = ComponentName(BROWSER, "$BROWSER.CustomTabs")
                addServiceIfNotPresent(tabs)
                addIntentFilterForService(tabs, IntentFilter("android.support.customtabs.action.CustomTabsService"))
            }
        }
    }

    /** Hands [intent], which the app started from [activity], where Android would. */
    fun open(host: Host, activity: Activity, intent: Intent) {
        val target = intent.component ?: activity.packageManager.resolveActivity(intent, 0)?.activityInfo
            ?.let { ComponentName(it.packageName, it.name) } ?: return
        when {
            target.className == SIDWebAuthActivity::class.java.name -> webScreen(host, intent)
            target.className == MainActivity::class.java.name && intent.action == Intent.ACTION_VIEW && intent.data != null ->
                host.deliver(Intent(intent).setComponent(target))
            target.packageName == BROWSER -> browse(activity, intent.dataString!!)
            target.packageName == SIGN_IN_APP -> intent.data!!.let {
                browse(activity, ServerEndpoints.getAuthBaseUrl().trimEnd('/') + it.encodedPath + (it.encodedQuery?.let { q -> "?$q" } ?: ""))
            }
        }
    }

    /** Loads [url] and the pages it redirects to; a redirect to an app's link is opened as a browser opens it. */
    private fun browse(context: Context, url: String) {
        val next = runCatching { redirect(url) }.getOrNull() ?: return
        if (next.scheme == "http" || next.scheme == "https") browse(context, next.toString())
        else context.startActivity(Intent(Intent.ACTION_VIEW, next).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** The page's redirect (null when it is a page); throws when [url] can't be loaded. */
    private fun redirect(url: String): Uri? = (URL(url).openConnection() as HttpURLConnection).run {
        instanceFollowRedirects = false
        connectTimeout = 2_000
        try {
            val location = if (responseCode / 100 == 3) getHeaderField("Location") else null
            // An app's link (e.g. superdelivery://…) is taken as it is; a page's may be relative to [url].
            location?.let { Uri.parse(it).takeIf { link -> link.scheme != null } ?: Uri.parse(URL(URL(url), it).toString()) }
        } finally {
            disconnect()
        }
    }

    /** Shows the web login screen of [intent] and plays its WebView: its page loaded, each redirect offered to its client. */
    private fun webScreen(host: Host, intent: Intent) {
        val controller = Robolectric.buildActivity(SIDWebAuthActivity::class.java, intent).setup()
        host.idle()
        val webView = find(controller.get().window.decorView) ?: return
        load(webView, shadowOf(webView).lastLoadedUrl)
        host.idle()
        if (controller.get().isFinishing) controller.pause().stop().destroy()
    }

    /**
     * Follows [link] in the shown web screen as a user's tap on it does: the screen's WebViewClient is offered it
     * first, and loads it when it lets the web view do so.
     */
    fun follow(host: Host, link: String) {
        val webView = WindowManagerGlobal.getInstance().windowViews.reversed().firstNotNullOfOrNull(::find) ?: return println("error link $link: no web screen shows")
        println("link $link")
        if (!(shadowOf(webView).webViewClient ?: WebViewClient()).shouldOverrideUrlLoading(webView, Request(Uri.parse(link), false))) load(webView, link)
        host.idle()
    }

    /** Loads [start] in [webView] as its WebView would: each page started and finished, each redirect offered to its client. */
    private fun load(webView: WebView, start: String?) {
        val client = shadowOf(webView).webViewClient ?: WebViewClient()
        var url = start
        while (url != null) {
            client.onPageStarted(webView, url, null)
            val next = try {
                redirect(url)
            } catch (e: IOException) {
                client.onReceivedError(webView, Request(Uri.parse(url), false), LoadError(e.toString()))
                null.also { url = null }
            }
            if (next == null) {
                url?.let { client.onPageFinished(webView, it) }
                break
            }
            url = if (client.shouldOverrideUrlLoading(webView, Request(next, true))) null else next.toString()
        }
    }

    /** The web view that [view] is or holds. */
    fun find(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }

    private class Request(private val url: Uri, private val redirect: Boolean) : WebResourceRequest {
        override fun getUrl() = url
        override fun isForMainFrame() = true
        override fun isRedirect() = redirect
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    private class LoadError(private val text: String) : WebResourceError() {
        override fun getErrorCode() = WebViewClient.ERROR_CONNECT
        override fun getDescription() = text
    }
}
