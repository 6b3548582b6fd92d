/*
 * Exposes a fixed map of app and device details to React Native JavaScript as the constants of the
 * native module named AppSystemInfo. The constructor opens two private preference files and stores
 * them in companion-object fields, which getConstants reads, so a module instance must be created
 * before constants are requested. getConstants gathers version strings from extension helpers,
 * optional string resources, Build fields, a per-install UUID created once and persisted, the
 * Android ID with a stored fallback, and the installer package name.
 */
package ru.quadavan.superdelivery.device_info

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import java.util.UUID
import ru.syrevio.superdelivery.code_push.utils.getAppVersion

/**
 * ReactModule for ReactNative system/device info.
 */

class AppSystemInfoModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {

  /**
   * Because the fields live in the companion object, each new instance replaces the preference
   * handles for all instances.
   */
  init {
    preferences = reactContext.getSharedPreferences(
      STORAGE_NAME, Context.MODE_PRIVATE
    )
    androidIdPreferences = reactContext.getSharedPreferences(
      ANDROID_ID_STORAGE_NAME, Context.MODE_PRIVATE
    )
  }

  override fun getName(): String {
    return NAME
  }

  override fun getConstants(): Map<String, Any> {
    val context = reactApplicationContext
    val version = context.getBuildNumber()
    val appVersion = context.getAppVersion()
    val pm = context.packageManager
    val appInfo = reactApplicationContext.applicationInfo
    val contentResolver = context.contentResolver
    val bundleId = context.packageName
    val systemVersion = Build.VERSION.RELEASE
    val brand = Build.BRAND
    val model = Build.MODEL
    val appName = appInfo.loadLabel(pm).toString()
    val userAgent = context.getUserAgent()

    // A missing string resource makes readStringProperty return null, so the constant becomes an
    // empty string instead of being left out.
    val defaultScheme = context.readStringProperty(SCHEME_RESOURCE) ?: ""
    val defaultSberScheme = context.readStringProperty(SBER_SCHEME_RESOURCE) ?: ""

    var deviceId: String?
    var installation_id: String
    val preferences = preferences!!

    deviceId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)

    // The UUID is generated only when the key is absent and saved with apply, so later calls and
    // restarts return the same value until the app data is cleared.
    if (preferences.contains(STORAGE_KEY)) {
      installation_id = preferences.getString(STORAGE_KEY, "unknown")!!
    } else {
      installation_id = UUID.randomUUID().toString()
      preferences.edit().putString(STORAGE_KEY, installation_id).apply()
    }

    // A null or empty ID, or any of the three placeholder constants, is replaced by the value
    // stored under ANDROID_ID_STORAGE_KEY, or "unknown" when nothing is stored there.
    if (TextUtils.isEmpty(deviceId) || DROID_DEVICES_DEFAULT_ID == deviceId
      || UNKNOWN_ANDROID_ID == deviceId || DEFAULT_ANDROID_ID == deviceId
    ) {
      deviceId = androidIdPreferences!!.getString(
        ANDROID_ID_STORAGE_KEY, UNKNOWN_ANDROID_ID
      )
    }


    // Определяем источник установки
    val pmAll = context.getPackageManager()
    val installationSource = try {
      // API 30 and later use getInstallSourceInfo, while older versions use the deprecated
      // getInstallerPackageName. A NameNotFoundException yields null, which falls through to the
      // default below.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        pmAll.getInstallSourceInfo(bundleId).installingPackageName
      } else {
        @Suppress("DEPRECATION")
        pmAll.getInstallerPackageName(bundleId)
      }
    } catch (_: PackageManager.NameNotFoundException) {
      null
    } ?: "com.android.vending" // Если не определяется, ставим Google Play


    // A new map is built on every call, and deviceId is asserted non-null here.
    val data = hashMapOf<String, Any>(
      "deviceId" to deviceId!!,
      "bundleId" to bundleId,
      "defaultScheme" to defaultScheme,
      "defaultSberScheme" to defaultSberScheme,
      "systemVersion" to systemVersion,
      "buildNumber" to version,
      "appName" to appName,
      "appVersion" to appVersion,
      "installationSource" to installationSource,
      "installationId" to installation_id,
      "brand" to brand,
      "model" to model,
      "systemName" to "Android",
      "userAgent" to userAgent
    )
    return data
  }

  companion object {
    const val NAME = "AppSystemInfo"
    private const val SCHEME_RESOURCE: String = "default_scheme"
    private const val SBER_SCHEME_RESOURCE: String = "default_sber_scheme"
    private const val STORAGE_NAME: String = "INSTALLATION"
    private const val STORAGE_KEY: String = "installation_id"
    private const val ANDROID_ID_STORAGE_NAME: String = "ANDROID_ID_STORAGE"
    private const val ANDROID_ID_STORAGE_KEY: String = "ANDROID_ID_STORAGE_KEY"
    private const val DROID_DEVICES_DEFAULT_ID: String = "9774d56d682e549c"
    private const val UNKNOWN_ANDROID_ID: String = "unknown"
    private const val DEFAULT_ANDROID_ID: String = "000000000000000"

    /**
     * These stay null until the first module is constructed, and getConstants asserts them
     * non-null.
     */
    private var preferences: SharedPreferences? = null
    private var androidIdPreferences: SharedPreferences? = null
  }
}
