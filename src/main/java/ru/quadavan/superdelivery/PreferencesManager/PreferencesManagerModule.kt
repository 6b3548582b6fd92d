package ru.quadavan.superdelivery.PreferencesManager

import android.content.Context
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

/**
 * Lets JS keep string values in the app's private SharedPreferences file "PreferencesManager".
 */
class PreferencesManagerModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {
  private val preferences = reactContext.getSharedPreferences(STORAGE_NAME, Context.MODE_PRIVATE)

  override fun getName() = "PreferencesManager"

  /** Resolves the stored value, or null when the key was never set. */
  @ReactMethod
  fun get(key: String, promise: Promise) {
    promise.resolve(preferences.getString(key, null))
  }

  @ReactMethod
  fun set(key: String, value: String, promise: Promise) {
    preferences.edit().putString(key, value).apply()
    promise.resolve(null)
  }

  companion object {
    private const val STORAGE_NAME = "PreferencesManager"
  }
}
