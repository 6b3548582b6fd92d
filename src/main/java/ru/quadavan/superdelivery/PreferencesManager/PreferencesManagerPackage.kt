/*
 * Registers one native module, PreferencesManagerModule, with React Native for the given context,
 * and contributes no view managers.
 */
package ru.quadavan.superdelivery.PreferencesManager

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

class PreferencesManagerPackage : ReactPackage {
  /**
   * Each call builds a fresh module instance bound to the context it is given.
   */
  override fun createNativeModules(reactContext: ReactApplicationContext): MutableList<NativeModule> {
    return mutableListOf(PreferencesManagerModule(reactContext))
  }

  override fun createViewManagers(reactContext: ReactApplicationContext): MutableList<ViewManager<*, *>> {
    return mutableListOf()
  }
}
