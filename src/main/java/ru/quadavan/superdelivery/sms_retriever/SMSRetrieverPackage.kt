/*
 * Registers the SMS retriever with React Native. createNativeModules builds one SMSRetrieverModule
 * bound to the given context on each call. The package supplies no view managers, so it
 * contributes no UI.
 */
package ru.quadavan.superdelivery.sms_retriever

import android.view.View
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ReactShadowNode
import com.facebook.react.uimanager.ViewManager

class SMSRetrieverPackage: ReactPackage {

    override fun createNativeModules(
            reactContext: ReactApplicationContext
    ): MutableList<NativeModule> =
            mutableListOf(SMSRetrieverModule(reactContext))

    override fun createViewManagers(
            reactContext: ReactApplicationContext
    ): MutableList<ViewManager<View, ReactShadowNode<*>>> = mutableListOf()
}
