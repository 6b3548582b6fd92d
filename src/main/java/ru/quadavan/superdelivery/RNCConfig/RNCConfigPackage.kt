/*
 * Tells React Native which native pieces this package adds: RNCConfigModule as its one native
 * module and no view managers, so it contributes no UI components.
 */
package ru.quadavan.superdelivery.RNCConfig

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.JavaScriptModule
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

class RNCConfigPackage : ReactPackage {
  override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> {
    return listOf(RNCConfigModule(reactContext))
  }

  /**
   * Not an override of a ReactPackage member; it returns an empty list.
   */
  fun createJSModules(): List<Class<out JavaScriptModule>> {
    return emptyList()
  }

    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> {
        return emptyList()
    }
}
