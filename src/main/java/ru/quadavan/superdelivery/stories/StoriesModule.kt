package ru.quadavan.superdelivery.stories

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule

class StoriesModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {
  override fun getName() = "StoriesModule"

  /**
   * Hooks the reader's callbacks up to StoriesEventManager when React Native starts the module.
   */
  override fun initialize() {
    super.initialize()
    StoriesEventManager.init()
  }
}
