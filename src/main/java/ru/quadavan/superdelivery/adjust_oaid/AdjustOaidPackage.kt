/*
 * Registers the AdjustOaid native module with React Native and contributes no view managers.
 */
package ru.quadavan.superdelivery.adjust_oaid

import android.view.View
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ReactShadowNode
import com.facebook.react.uimanager.ViewManager

class AdjustOaidPackage : ReactPackage {
    /**
     * Each call builds a fresh AdjustOaid bound to the context React Native passes in.
     */
    override fun createNativeModules(reactContext: ReactApplicationContext): MutableList<NativeModule> =
            mutableListOf(AdjustOaid(reactContext))

    /**
     * An empty list, since this package adds no native UI components.
     */
    override fun createViewManagers(reactContext: ReactApplicationContext): MutableList<ViewManager<View, ReactShadowNode<*>>> =
            mutableListOf()
}
