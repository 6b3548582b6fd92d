/*
 * Registers CloudPaymentModule with React Native. Each call to createNativeModules builds a new
 * module bound to the given context, and the package contributes no view managers.
 */
package ru.quadavan.superdelivery.cloud_payment

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

class CloudPaymentPackage : ReactPackage {

    override fun createNativeModules(reactContext: ReactApplicationContext): MutableList<NativeModule> {
        return mutableListOf(CloudPaymentModule(reactContext))
    }
    override fun createViewManagers(reactContext: ReactApplicationContext): MutableList<ViewManager<*, *>> =
        mutableListOf()
}
