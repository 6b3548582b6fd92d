/*
 * Exposes SavingsIDModule to React Native: each React context gets one new module instance, and
 * the package contributes no view managers.
 */
package ru.quadavan.superdelivery.saving

import android.view.View
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ReactShadowNode
import com.facebook.react.uimanager.ViewManager

class SavingsIDPackage : ReactPackage {
  override fun createNativeModules(reactContext: ReactApplicationContext): MutableList<NativeModule> {
    return mutableListOf(SavingsIDModule(reactContext))
  }

  override fun createViewManagers(reactContext: ReactApplicationContext): MutableList<ViewManager<View, ReactShadowNode<*>>> {
    // Returns an empty list because this package renders no native views.
    return arrayListOf()
  }
}
