/*
 * Decides whether Google Play services can support SMS retrieval on this device. checkStatus
 * returns true only when the availability check does not report the service as missing, disabled
 * or invalid, and the installed package's versionCode is at least the minimal version constant.
 */
package ru.quadavan.superdelivery.sms_retriever

import android.content.Context
import android.content.pm.PackageManager
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

const val MINIMAL_GOOGLE_PLAY_SERVICES_VERSION = 10200000

fun isGooglePlayServicesAvailable(context: Context): Boolean {
    val status = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)
    // Any other status, such as an update being required, still counts as available here; the
    // installed version is checked separately.
    val invalid = status == ConnectionResult.SERVICE_MISSING
            || status == ConnectionResult.SERVICE_DISABLED
            || status == ConnectionResult.SERVICE_INVALID

    return !invalid
}

fun isGooglePlayServicesHasSupportedVersion(context: Context): Boolean {
    val packageManager = context.packageManager
    return try {
        val pInfo = packageManager.getPackageInfo("com.google.android.gms", 0)
        pInfo.versionCode >= MINIMAL_GOOGLE_PLAY_SERVICES_VERSION
    } catch (e: PackageManager.NameNotFoundException) {
        // A device without the package is treated as unsupported rather than failing.
        false
    }
}

fun checkStatus(context: Context): Boolean {
    return (isGooglePlayServicesAvailable(context)
           && isGooglePlayServicesHasSupportedVersion(context))
}
