/*
 * Chooses the JS bundle path to load, or null to keep the built-in one. When code push is enabled,
 * any new bundle in external "bundles" storage is unzipped into filesDir/bundle and its signature
 * checked. The stored bundle is used only when it is ahead of the native version; it is then
 * registered in CodePushContext and assets are applied.
 */
package ru.syrevio.superdelivery.code_push.utils

import android.content.Context
import java.io.File
import ru.syrevio.superdelivery.code_push.CodePushContext

fun getJsBundleFileFromCodePush(context: Context, version: String): String? {
    if (!getIsCodePushEnabled(context)) {
        return null
    }
    val destinationFile = File(context.filesDir.absolutePath, "/bundle")
    val bundlesDir = context.getExternalFilesDir("/bundles")
    val needToApplyNewBundle = unzipBundle(bundlesDir, destinationFile)
    val isVerifyBundle = if (needToApplyNewBundle) {
        checkSignature(destinationFile, context)
    } else false
    // A freshly unzipped bundle that fails verification is never used.
    if (needToApplyNewBundle && !isVerifyBundle) {
        return null
    }
    val bundleFromStorage = getCurrentBundle(context) ?: return null
    val nativeVersion = version.substringBefore(" (")
    val higherVersion = higherVersion(bundleFromStorage.version, nativeVersion)
    if (nativeVersion == higherVersion) {
        return null
    }
    CodePushContext.shared.setBundleInfo(bundleFromStorage)
    context.applyAssets()
    // First launch is flagged only for a newly unzipped, verified bundle.
    if (needToApplyNewBundle && isVerifyBundle) {
        CodePushContext.shared.markIsFirstLaunch()
    }
    return bundleFromStorage.path
}
