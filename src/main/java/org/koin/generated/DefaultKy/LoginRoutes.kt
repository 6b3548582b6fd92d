package org.koin.generated.DefaultKy

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent

/*
 * The routes a login link can take besides the SDK's web screen: the sign-in app, a Custom Tab,
 * the browser.
 */

/** Whether [this] is already a link of the sign-in app (app to app). */
internal fun Uri.isAppToAppUri(): Boolean = scheme == SID_LOGIN_SCHEME

/** Opens [this] in a Custom Tab from [context]; false when no browser offers Custom Tabs or it can't start. */
internal fun Uri.isAppAuthAvailable(context: Context): Boolean {
    val browser = CustomTabsClient.getPackageName(context, emptyList()) ?: return false
    return runCatching {
        val customTab = CustomTabsIntent.Builder().build()
        customTab.intent.setPackage(browser)
        if (context !is Activity) customTab.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        customTab.launchUrl(context, this)
    }.isSuccess
}

/** Opens [this] in the browser from [context]; false when nothing can open it. */
internal fun Uri.isAppAuthAllowed(context: Context): Boolean =
    runCatching { AppAuthChecker.openUri(context, this, if (context is Activity) 0 else Intent.FLAG_ACTIVITY_NEW_TASK) }.isSuccess

private const val SID_LOGIN_SCHEME = "sidlogin"
