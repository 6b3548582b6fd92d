/*
 * Gives JS promise-based access to SettingsProviderClient's getParameter and setParameter. Any
 * exception the client throws becomes a rejection of the promise instead of reaching the bridge.
 */
package ru.quadavan.superdelivery.settings_provider

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

/**
 * Reads and writes the settings provider's rows from JS through SettingsProviderClient.
 */
class SettingsProviderReactModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {
    /**
     * One client serves every call, built once with the React context when the module is
     * constructed.
     */
    private val client = SettingsProviderClient(reactContext)

    override fun getName() = "SettingsProvider"

    @ReactMethod
    fun getParameter(key: String, promise: Promise) {
        try {
            // Resolves whatever the client returns for the key, null included.
            promise.resolve(client.getParameter(key))
        } catch (e: Exception) {
            promise.reject(e)
        }
    }

    @ReactMethod
    fun setParameter(key: String, value: String, promise: Promise) {
        try {
            // The promise resolves with null only after the write returns without throwing.
            client.setParameter(key, value)
            promise.resolve(null)
        } catch (e: Exception) {
            promise.reject(e)
        }
    }
}
