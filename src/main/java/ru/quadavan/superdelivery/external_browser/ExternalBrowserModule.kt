/*
 * Opens a URL outside the app from JavaScript through a React Native bridge method. The public
 * openLink checks for a current activity, then the private openLink builds a view intent based on
 * the API level. On API 33 and above, a selector limits resolution to browsable http handlers.
 * Below that, the intent targets the first browser activity if a default browser resolves, and
 * otherwise the first handler from another package. The intent starts as a new task from the
 * application context, and the promise is resolved, or rejected with the thrown error.
 */
package ru.quadavan.superdelivery.external_browser

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

class ExternalBrowserModule(private val reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {
    override fun getName() = "ExternalBrowserModule"

    /**
     * Pins the first activity outside this app that can view the uri as the explicit target, so
     * the link does not reopen in this app. If no other package handles it, the intent stays
     * implicit.
     */
    private fun makeFirstSuitableAppIntent(uri: Uri): Intent {
        val intent = Intent(Intent.ACTION_VIEW, uri)
        reactContext.packageManager
                .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
                .filter { it.activityInfo.packageName != reactContext.packageName }
                .take(1)
                .forEach {
                    intent.component = null
                    intent.setClassName(it.activityInfo.packageName, it.activityInfo.name)
                }
        return intent
    }

    /**
     * Checks if a default browser activity exists.
     */
    private fun hasDefaultBrowser(packageManager: PackageManager): Boolean {
        val browserActivityIntent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER)
        return packageManager.resolveActivity(browserActivityIntent, PackageManager.MATCH_DEFAULT_ONLY) != null
    }

    /**
     * Uses the first browser activity found as the explicit target of a view Intent.
     */
    private fun makeBrowserIntent(uri: Uri): Intent {
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // Candidates are launcher activities in the browser category, not handlers of this
        // particular uri. The first one returned becomes the target, and an empty list leaves the
        // intent implicit.
        val browserActivityIntent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER)
        reactContext.packageManager
            .queryIntentActivities(browserActivityIntent, PackageManager.MATCH_DEFAULT_ONLY)
            .take(1)
            .forEach {
                intent.component = null
                intent.setClassName(it.activityInfo.packageName, it.activityInfo.name)
            }
        return intent
    }


    /**
     * Returns an implicit intent carrying the link as data; the system matches it against the http
     * selector rather than the link's own scheme.
     */
    private fun makeIntentForAndroidEqualOrHigherThan33(uri: Uri): Intent {
        // The selector limits resolution to browsable handlers of http links.
        val webIntent = Intent(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_BROWSABLE)
            data = Uri.fromParts("http", "", null)
        }

        val intent = Intent(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_BROWSABLE)
            data = uri
            selector = webIntent
        }

        return intent
    }

    private fun openLink(link: String) {
        val packageManager = reactContext.packageManager
        val uri = Uri.parse(link)
        val intent: Intent

        // TIRAMISU is API 33.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent = makeIntentForAndroidEqualOrHigherThan33(uri)
        } else {
            // For pre OS 13(API 33) versions for Android devices.
            if (hasDefaultBrowser(packageManager)) {
                intent = makeBrowserIntent(uri)
            } else {
                intent = makeFirstSuitableAppIntent(uri)
            }
        }

        // Starting an activity from the application context rather than an Activity requires
        // FLAG_ACTIVITY_NEW_TASK; without it, startActivity throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        reactContext.startActivity(intent)
    }

    @ReactMethod
    fun openLink(url: String, promise: Promise) {
        // Without a current activity the link is not opened.
        if (currentActivity === null) {
            // The caller gets the same null result as on success.
            promise.resolve(null)
            return
        }

        try {
            openLink(url)
            promise.resolve(null)
        } catch (e: Throwable) {
            // Any Throwable rejects the promise, including ActivityNotFoundException when nothing
            // can handle the intent.
            promise.reject(e)
        }
    }
}
