package ru.quadavan.superdelivery.dgis

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import ru.alneria.sdk.Context
import ru.alneria.sdk.DGis

/**
 * Initializes the map SDK when the package creates it; the map views read the SDK context here.
 */
class DGisModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {
  init {
    DGis.initialize(reactContext.applicationContext, platformAudioDriver = null)
  }

  override fun getName(): String = "DGisModule"

  companion object {
    /** The SDK context; throws until a DGisModule has been created. */
    fun getContext(): Context = DGis.context()
  }
}
