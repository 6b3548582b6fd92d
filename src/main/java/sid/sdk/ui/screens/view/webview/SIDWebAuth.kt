/*
 * Picks the page to open from url, or from the link the view model publishes when url is empty,
 * and reads the redirect_uri query parameter off it. The factory builds one WebView and keeps it
 * in state, so the back handler, the SMS effect and the error screen's refresh all reach it. Its
 * client sets hasError and pdfUrl, and those two states lay the error screen or the PDF screen
 * over the page.
 */
package sid.sdk.ui.screens.view.webview

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import org.koin.generated.DefaultKy.AuthRamStorage
import org.koin.generated.DefaultKy.AuthViewModel
import org.koin.generated.DefaultKy.DiContainer
import org.koin.generated.DefaultKy.PdfLinkScreen
import org.koin.generated.DefaultKy.PdfNavigationHandler
import org.koin.generated.DefaultKy.WebViewAuthErrorScreen
import sid.sdk.auth.R
import sid.sdk.auth.utils.events.AuthEvents
import sid.sdk.global.utils.sms.SIDSMSBroadcastReceiver

/**
 * The SDK's web login screen: loads [url] (else the partner's SSO link of [viewModel]) in a web view.
 * A page that leads to the login's redirect_uri hands that redirect to the app, as a browser would,
 * and closes; leaving without it reports AuthEvents.WebAuthReject, a page that doesn't load
 * AuthEvents.WebViewError with the error screen. A login code received by SMS is typed into the
 * page's focused field. A link to a PDF document opens in the SDK's PDF viewer over the page.
 */
@Composable
internal fun SIDWebAuth(onCloseClick: () -> Unit, viewModel: AuthViewModel, url: String) {
    val context = LocalContext.current
    val linkState by viewModel.linkState.collectAsState()
    // An empty url makes the screen wait for linkState; it recomposes with the link when the link
    // arrives.
    val startUrl = url.ifEmpty { linkState.link }
    val authRamStorage = remember { DiContainer.get<AuthRamStorage>() }
    // runCatching turns a link whose query can't be read into null. A null or empty redirect makes
    // every link load in the page.
    val redirectUri = remember(startUrl) { runCatching { Uri.parse(startUrl).getQueryParameter("redirect_uri") }.getOrNull() }
    // The client is made only once, so it reads this holder to see the redirect of a later
    // startUrl.
    val currentRedirectUri by rememberUpdatedState(redirectUri)
    val webView = remember { mutableStateOf<WebView?>(null) }
    val hasError = remember { mutableStateOf(false) }
    val pdfUrl = remember { mutableStateOf<String?>(null) }
    val smsCode by SIDSMSBroadcastReceiver.code.collectAsState()

    // Used by the back key and by the error screen's close button; it reports the rejection before
    // closing.
    val close = {
        authRamStorage.reject(AuthEvents.WebAuthReject)
        onCloseClick()
    }
    LaunchedEffect(startUrl) {
        // Runs again whenever startUrl changes. If both url and the published link are empty, this
        // reports an empty-link error.
        if (startUrl.isEmpty()) authRamStorage.publish(AuthEvents.WebViewError(url = null, isEmpty = true))
    }
    LaunchedEffect(smsCode) {
        val code = smsCode ?: return@LaunchedEffect
        webView.value?.evaluateJavascript(
            "(function(e){if(e){e.value='$code';e.dispatchEvent(new Event('input',{bubbles:true}));}})(document.activeElement)",
            null
        )
        // The code is cleared after typing, so the flow goes back to null and an equal code from a
        // later SMS still counts as a new value.
        SIDSMSBroadcastReceiver.consume()
    }
    BackHandler {
        val view = webView.value
        // Back steps through the page's history. It closes instead when the error screen is up or
        // there is no page to go back to.
        if (view != null && view.canGoBack() && !hasError.value) view.goBack() else close()
    }

    Box(Modifier.fillMaxSize()) {
        AndroidView(
            modifier = Modifier.fillMaxSize(),
            factory = { viewContext ->
                WebView(viewContext).apply {
                    @Suppress("SetJavaScriptEnabled")
                    settings.javaScriptEnabled = true
                    settings.domStorageEnabled = true
                    webViewClient = object : WebViewClient() {
                        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                            val target = request.url.toString()
                            // The test is on the whole link text, so a PDF link with a query
                            // string after .pdf loads in the page.
                            if (target.endsWith(".pdf")) {
                                // The callback stores the link in pdfUrl, which puts PdfLinkScreen
                                // over the page; returning true keeps the WebView from loading it.
                                PdfNavigationHandler({}, view) { pdfUrl.value = it }(request.url)
                                return true
                            }
                            val redirect = currentRedirectUri
                            if (redirect.isNullOrEmpty() || !target.startsWith(redirect)) return false
                            runCatching {
                                // The intent is limited to this app's own package, and runCatching
                                // keeps a missing handler from crashing. The screen closes either
                                // way, and no rejection is reported.
                                viewContext.startActivity(Intent(Intent.ACTION_VIEW, request.url).setPackage(viewContext.packageName))
                            }
                            onCloseClick()
                            return true
                        }

                        override fun onPageStarted(view: WebView, pageUrl: String?, favicon: Bitmap?) {
                            // Each new page load clears the error, so a retry removes the error
                            // screen.
                            hasError.value = false
                        }

                        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                            // Failed images or scripts don't count; only a failure of the page
                            // itself raises the error.
                            if (!request.isForMainFrame) return
                            hasError.value = true
                            authRamStorage.publish(AuthEvents.WebViewError(url = request.url.toString()))
                        }
                    }
                    if (startUrl.isNotEmpty()) {
                        // The tag records which link the view loaded, so update reloads only when
                        // startUrl changes rather than on every recomposition.
                        tag = startUrl
                        loadUrl(startUrl)
                    }
                    webView.value = this
                }
            },
            update = { view ->
                if (startUrl.isNotEmpty() && view.tag != startUrl) {
                    view.tag = startUrl
                    view.loadUrl(startUrl)
                }
            }
        )
        if (hasError.value) {
            WebViewAuthErrorScreen(
                color = ContextCompat.getColor(context, R.color.color_sid_button_primary).toLong(),
                closeButtonListener = close,
                onRefreshClick = {
                    hasError.value = false
                    webView.value?.reload()
                }
            )
        }
        pdfUrl.value?.let { PdfLinkScreen(it) { pdfUrl.value = null } }
    }
}

