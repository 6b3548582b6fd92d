/*
 * Registers the stories view manager and native module with React Native, creating a new instance
 * of each on every call.
 */
package ru.quadavan.superdelivery.stories

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.ReactApplicationContext

class StoriesPackage : ReactPackage {
  override fun createViewManagers(reactContext: ReactApplicationContext): List<StoriesViewManager> {
    return listOf(StoriesViewManager())
  }

  override fun createNativeModules(reactContext: ReactApplicationContext): List<StoriesModule> {
    return listOf(StoriesModule(reactContext))
  }
}
