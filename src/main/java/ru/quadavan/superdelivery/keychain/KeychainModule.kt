/*
 * Exposes the keychain workspace to JavaScript as promise-based bridge methods under the name
 * KeychainModule. Each method forwards to the injected IKeychainWorkspace and resolves with its
 * result or null. Any Exception becomes a rejection whose code is a fixed message and whose
 * message is the exception's message.
 */
package ru.quadavan.superdelivery.keychain

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

class KeychainModule (context: ReactApplicationContext, private val keychainWorkspace: IKeychainWorkspace) : ReactContextBaseJavaModule(context) {
    override fun getName() = "KeychainModule"

    @ReactMethod
    fun clear(promise: Promise) {
        try {
            keychainWorkspace.clear()
            promise.resolve(null)
        } catch (e: Exception) {
            promise.reject("Can not clear keychain", e.message)
        }
    }

    @ReactMethod
    fun getCredentials(key: String, promise: Promise) {
        try {
            // Resolves with null when the workspace has no credentials for the key.
            promise.resolve(keychainWorkspace.getCredentials(key))
        } catch (e: Exception) {
            promise.reject("Can not request credentials from keychain", e.message)
        }
    }

    @ReactMethod
    fun setCredentials(key: String, username: String, password: String, promise: Promise) {
        try {
            keychainWorkspace.setCredentials(key, username, password)
            promise.resolve(null)
        } catch (e: Exception) {
            promise.reject("Keychain write error", e.message)
        }
    }

    @ReactMethod
    fun removeCredentials(key: String, promise: Promise) {
        try {
            keychainWorkspace.removeCredentials(key)
            promise.resolve(null)
        } catch (e: Exception) {
            promise.reject("Keychain remove error", e.message)
        }
    }
}
