/*
 * Reports the app's version and build number, taking them from the active bundle in
 * CodePushContext when one is set and from the installed package otherwise.
 */
package ru.syrevio.superdelivery.code_push.utils

import android.content.Context
import ru.syrevio.superdelivery.code_push.CodePushContext

private fun Context.getNativeVersion(): String {
    // "v1.2.3 (45)" becomes "1.2.3"; every "v" is removed, and a null versionName gives an empty
    // string.
    return packageManager.getPackageInfo(packageName, 0).versionName?.substringBefore(" (")?.replace("v", "")
        ?: ""
}

private fun Context.getNativeBuildNumber(): String {
    try {
        return packageManager.getPackageInfo(packageName, 0).versionCode.toString()
    } catch (ex: Throwable) {
    }
    return "unknown"
}

fun Context.getAppVersion(): String {
    CodePushContext.shared.bundleInfo?.let {
        return it.version
    }
    return getNativeVersion()
}

fun Context.getAppBuildNumber(): String {
    CodePushContext.shared.bundleInfo?.let {
        // An active bundle without a build number gives "unknown" instead of the package's
        // versionCode.
        return it.buildNumber ?: "unknown"
    }
    return getNativeBuildNumber()
}
