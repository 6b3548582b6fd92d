/*
 * Registers the settings code with React Native: the package exposes one native module,
 * SettingsProviderReactModule, and no view managers.
 */
package ru.quadavan.superdelivery.settings_provider

import android.view.View
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ReactShadowNode
import com.facebook.react.uimanager.ViewManager

class SettingsProviderReactPackage : ReactPackage {
    override fun createNativeModules(reactContext: ReactApplicationContext): MutableList<NativeModule> =
            mutableListOf(SettingsProviderReactModule(reactContext))

    /**
     * An empty list means the package adds no native UI components.
     */
    override fun createViewManagers(reactContext: ReactApplicationContext): MutableList<ViewManager<View, ReactShadowNode<*>>> =
            mutableListOf()
}
