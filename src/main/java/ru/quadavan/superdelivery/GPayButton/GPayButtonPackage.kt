/*
 * Registers the Google Pay button with React Native as a view, with no native modules.
 */
package ru.quadavan.superdelivery.GPayButton

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

class GPayButtonPackage : ReactPackage {
  /**
   * Empty, so JS reaches the button only through its view's props and its press event.
   */
  override fun createNativeModules(reactContext: ReactApplicationContext): MutableList<NativeModule> {
    return mutableListOf()
  }

  override fun createViewManagers(reactContext: ReactApplicationContext): MutableList<ViewManager<*, *>> {
    return mutableListOf(GPayButtonViewManager())
  }
}
