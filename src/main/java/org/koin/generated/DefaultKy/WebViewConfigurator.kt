/*
 * Prepares WebViews for an in-app flow. configureWebView and setupWebViewClient each enable
 * JavaScript and DOM storage, block file and content access, turn off caching and wipe history,
 * cache and form data. Each then gets a possibly null X509TrustManager from a freshly created
 * repository and installs a WebViewClient wired to the caller's callbacks. They differ in the
 * helper objects passed to that client and in whether loginLauncher.resultCallback is always
 * assigned. goBackOrElse and typeText act on a WebView that is already set up.
 */
package org.koin.generated.DefaultKy

import android.view.inputmethod.EditorInfo
import android.webkit.WebSettings
import android.webkit.WebView

import javax.net.ssl.X509TrustManager

/**
 * Each value is computed on first access in the default synchronized lazy mode, so concurrent
 * first reads still run its initializer only once.
 */
val primaryWebViewDependency = lazy(PrimaryWebViewDependencyInitializer)
val secondaryWebViewDependency = lazy(SecondaryWebViewDependencyInitializer)
val tertiaryWebViewDependency = lazy(TertiaryWebViewDependencyInitializer)

// ═══════════════════════════════════════════════════════
// Konfiguracja WebView
// ═══════════════════════════════════════════════════════

internal fun configureWebView(
    webView: WebView,
    isDeepLinkMode: Boolean = false,
    registerLoadListener: Boolean = false,
    onLoad: PageLoadCallback = noOpWebViewCallback,
    onError: () -> Unit = noOpVoidCallback,
    deeplinkWasRun: (String) -> Unit = noOpWebViewCallback,
    onPDFLink: PdfOrUrlOpener = noOpWebViewCallback,
    onRedirectCT: () -> Unit = noOpVoidCallback,
    cancelSMSInput: () -> Unit = noOpVoidCallback,
    startUpdateHost: (String, String) -> Unit,
) {
    // The lazy is read straight away below, so createRepository runs once per call of this
    // function rather than being shared across calls.
    val certPinningRepository = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ConsentRepositoryFactory.createRepository()
    }
    with(webView) {
        settings.javaScriptEnabled = true
        settings.allowContentAccess = false
        settings.allowFileAccess = false
        settings.domStorageEnabled = true
        // LOAD_NO_CACHE together with the three clears below means each configuration starts with
        // no leftover pages, history or form data.
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        clearHistory()
        clearCache(true)
        clearFormData()
    }

    // The trust manager is created once and cached; a failure leaves it null
    val repository = certPinningRepository.value
    // runCatching also catches failures from reading repository.certificates, and a null result
    // goes to the client as useCaseCertificate.
    val trustManager: X509TrustManager? = runCatching {
        repository.trustManager ?: repository.createTrustManager(repository.certificates).also {
            repository.trustManager = it
        }
    }.getOrNull()

    // onLoad reaches both PdfNavigationHandler and onLoadFinished, and onError is wired as
    // onSmsOpened. Assigning webViewClient replaces any client the WebView had before.
    webView.webViewClient = ConfiguredWebViewClient(
        useCaseCertificate = trustManager,
        urlVerifier = HostUpdateGuard(
            onFinishSms = cancelSMSInput,
            onStartUpdateHost = startUpdateHost,
        ),
        pageLoadedCallback = DefaultPageLoadedCallback,
        tabOpener = UriOpener(
            onTabOpened = deeplinkWasRun,
            isDeepLinkMode = isDeepLinkMode,
            webView = webView,
        ),
        pdfHandler = PdfUrlHandler(
            webView = webView,
            onChallengeTokenReceived = onRedirectCT,
        ),
        pdfOpener = PdfNavigationHandler(
            onLoadFinished = onLoad,
            webView = webView,
            onPdfOpened = onPDFLink,
        ),
        onLoadFinished = onLoad,
        onSmsOpened = onError,
    )
    // Without this flag the launcher's existing result callback is left untouched.
    if (registerLoadListener) {
        loginLauncher.resultCallback = WebViewLoadAction(webView)
    }
}

// ═══════════════════════════════════════════════════════
// Nawigacja wstecz i wpisywanie tekstu
// ═══════════════════════════════════════════════════════

internal fun goBackOrElse(webView: WebView?, backButtonListener: () -> Unit) {
    // A null webView counts as unable to go back, so the listener runs instead.
    if (webView?.canGoBack() == true) webView.goBack()
    else backButtonListener.invoke()
}

internal fun typeText(webView: WebView, text: String) {
    // If the WebView offers no input connection for a fresh EditorInfo, the function returns
    // without typing anything.
    val inputConnection = webView.onCreateInputConnection(EditorInfo())
        ?: return
    for (char in text) {
        // Each character is committed separately, with 1 placing the cursor after it; for example,
        // "ab" produces two commits, "a" and then "b".
        inputConnection.commitText(char.toString(), 1)
    }
}

/**
 * Repeats the settings and trust-manager steps of configureWebView, but every callback is required
 * and the launcher callback is always assigned.
 */
internal fun setupWebViewClient(
    webView: WebView,
    onLoad: WebViewSetup,
    onError: () -> Unit,
    deeplinkWasRun: (String) -> Unit,
    onPDFLink: (String) -> Unit,
    startUpdateHost: ValueChangeHandler,
    onRedirectCT: () -> Unit,
    onRunNewWebView: TextStateUpdateLambda,
    cancelSMSInput: () -> Unit,
) {
    val certPinningRepository = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ConsentRepositoryFactory.createRepository()
    }
    with(webView) {
        settings.javaScriptEnabled = true
        settings.allowContentAccess = false
        settings.allowFileAccess = false
        settings.domStorageEnabled = true
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        clearHistory()
        clearCache(true)
        clearFormData()
    }

    // The trust manager is created once and cached; a failure leaves it null
    val repository = certPinningRepository.value
    val trustManager: X509TrustManager? = runCatching {
        repository.trustManager ?: repository.createTrustManager(repository.certificates).also {
            repository.trustManager = it
        }
    }.getOrNull()

    // onRunNewWebView feeds both UriToStringMapper and NewWindowHandler, and pageLoadedCallback is
    // NoOpCallback here.
    webView.webViewClient = SetupWebViewClient(
        useCaseCertificate = trustManager,
        urlVerifier = InputValidationLambda(
            onFinishSms = cancelSMSInput,
            onStartUpdateHost = startUpdateHost,
        ),
        pageLoadedCallback = NoOpCallback,
        tabOpener = ExternalLinkLambda(
            onTabOpened = deeplinkWasRun,
            webView = webView,
        ),
        pdfHandler = UriToStringMapper(
            onPdfOpened = onRunNewWebView
        ),
        pdfOpener = NewWindowHandler(
            onRunNewWebView = onRunNewWebView
        ),
        onLoadFinished = onLoad,
        onSmsOpened = onError,
    )
    // This assignment is unconditional, so whichever WebView was set up most recently by a call
    // that assigns it owns loginLauncher.resultCallback.
    loginLauncher.resultCallback = WebViewResultListener(webView)
}
