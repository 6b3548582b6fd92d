/*
 * Supplies React Native with one native module and two view managers for the map. New instances
 * are created on every call.
 */
package ru.quadavan.superdelivery.dgis

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager
import java.util.Arrays

/**
 * ReactNative package for D-GIS Map module.
 * Registers native module and view components.
 */
class DGisMapPackage : ReactPackage {
    /**
     * DGisModule receives the React context, while both view managers are built without it.
     */
    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> {
        return Arrays.asList<NativeModule>(DGisModule(reactContext))
    }

    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> {
        return Arrays.asList<ViewManager<*, *>>(
            DGisMapViewManager(),
            DGisMarkerViewManager()
        )
    }
}
