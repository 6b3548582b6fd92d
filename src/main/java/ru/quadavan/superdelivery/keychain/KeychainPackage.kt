/*
 * Registers KeychainModule with React Native, wiring a fresh AesCbcCipher into a
 * SharedPreferencesWorkspace on each createNativeModules call; the package contributes no view
 * managers.
 */
package ru.quadavan.superdelivery.keychain

import android.view.View
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ReactShadowNode
import com.facebook.react.uimanager.ViewManager

class KeychainPackage : ReactPackage {
    override fun createViewManagers(reactContext: ReactApplicationContext): MutableList<ViewManager<View, ReactShadowNode<*>>> {
        return mutableListOf()
    }

    override fun createNativeModules(reactContext: ReactApplicationContext): MutableList<NativeModule> {
        // Each call builds its own cipher, so its cached KeyStore is not shared between module
        // instances.
        val cipher = AesCbcCipher()
        val workspace = SharedPreferencesWorkspace(reactContext, cipher)
        val keychainModule = KeychainModule(reactContext, workspace)

        return mutableListOf(keychainModule)
    }
}
