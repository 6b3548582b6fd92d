/*
 * Registers the VpnCheckModule native module with React Native and contributes no view managers.
 */
package ru.quadavan.superdelivery.vpn_check

import android.view.View
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ReactShadowNode
import com.facebook.react.uimanager.ViewManager

class VpnCheckPackage : ReactPackage {
    /**
     * Each call creates a new module for the context React Native passes in.
     */
    override fun createNativeModules(reactContext: ReactApplicationContext): MutableList<NativeModule> =
            mutableListOf(VpnCheckModule(reactContext))

    /**
     * No native views come from this package, so the list is empty.
     */
    override fun createViewManagers(reactContext: ReactApplicationContext): MutableList<ViewManager<View, ReactShadowNode<*>>> =
            mutableListOf()
}
