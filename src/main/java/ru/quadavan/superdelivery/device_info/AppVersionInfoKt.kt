/*
 * Context extensions that forward to the code_push version helpers and build a user-agent string
 * from the app version, device model and OS release.
 */
@file:JvmName("AppVersionInfoKt")

package ru.quadavan.superdelivery.device_info

import android.content.Context
import android.os.Build
import ru.syrevio.superdelivery.code_push.utils.getAppBuildNumber
import ru.syrevio.superdelivery.code_push.utils.getAppVersion

/**
 * Extensions functions
 */
fun Context.getPreparedAppVersion(): String {
  return getAppVersion()
}


fun Context.getBuildNumber(): String {
  return getAppBuildNumber()
}


fun Context.getUserAgent(): String {
  val appVersion = getAppVersion()
  val model = Build.MODEL ?: "unknown_model"
  val osVersion = Build.VERSION.RELEASE ?: "unknown_version"
  // For example, version 1.2.3 on model M1 with Android 14 gives "Storefront/1.2.3 (M1; Android
  // 14)".
  return "Storefront/$appVersion ($model; Android $osVersion)"
}
