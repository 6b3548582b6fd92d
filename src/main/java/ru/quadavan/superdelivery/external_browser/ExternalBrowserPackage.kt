/*
 * Registers the ExternalBrowserModule native module with React Native and contributes no view
 * managers.
 */
package ru.quadavan.superdelivery.external_browser

import android.view.View
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ReactShadowNode
import com.facebook.react.uimanager.ViewManager

class ExternalBrowserPackage : ReactPackage {
    /**
     * Each call creates a new module for the context React Native passes in.
     */
    override fun createNativeModules(reactContext: ReactApplicationContext): MutableList<NativeModule> =
            mutableListOf(ExternalBrowserModule(reactContext))

    /**
     * No native views come from this package, so the list is empty.
     */
    override fun createViewManagers(reactContext: ReactApplicationContext): MutableList<ViewManager<View, ReactShadowNode<*>>> =
            mutableListOf()
}
