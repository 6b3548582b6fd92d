/*
 * Exposes an analytics client to React Native JavaScript through promise-based bridge methods.
 * init must run first: it validates the config map with checkConfig, reads three string and four
 * boolean entries, and builds the shared client field. Every other bridge method except
 * isAvailable calls checkClient before touching that client, so calling one too early rejects the
 * promise. Each bridge method catches any Throwable and rejects with it, and resolves null on
 * success. sendEvent flattens its data map to string values through the toStringMap and toList
 * extensions.
 */
package ru.quadavan.superdelivery.clickstream

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.ReadableType
import org.json.JSONObject
import platform.mobile.clickstream.Clickstream
import platform.mobile.clickstream.models.data.ClickstreamEvent

class ClickstreamModule(reactContext: ReactApplicationContext) :
  ReactContextBaseJavaModule(reactContext) {
  override fun getName() = "ClickstreamModule"

  /**
   * Set only in init, and calling init again replaces it with a newly built client.
   */
  private  lateinit var client: Clickstream
  private val configKeys = ConfigKeys()

  @ReactMethod
  fun isAvailable(promise: Promise) {
    // Resolves true whether or not init has run, so it says nothing about the client's state.
    promise.resolve(true)
  }

  @ReactMethod
  fun init(config: ReadableMap, promise: Promise) {
    try {
      // Validation runs first so the reads below never meet a missing or wrongly typed key, and a
      // failure goes to the catch and rejects.
      checkConfig(config)

      // checkConfig has already ensured a String here, so toString only satisfies the nullable
      // return type.
      val apiKey = config.getString(configKeys.key).toString()
      val baseURL = config.getString(configKeys.url).toString()
      val appVersion = config.getString(configKeys.appVersion).toString()
      val withCrashReporting = config.getBoolean(configKeys.withCrashReporting)
      val enabledSendInitEvents = config.getBoolean(configKeys.enabledSendInitEvents)
      val enabledUseAdvertisingCollectors = config.getBoolean(configKeys.enabledUseAdvertisingCollectors)
      val canConsumeDeeplink = config.getBoolean(configKeys.canConsumeDeeplink)

      client = Clickstream
        .Builder(context= reactApplicationContext, key = apiKey, baseURL = baseURL)
        .setAppVersion(appVersion)
        .withCrashReporting(withCrashReporting)
        .canSendAdvertisingInfo(enabledSendInitEvents, enabledUseAdvertisingCollectors)
        .canConsumeDeeplink(canConsumeDeeplink)
        .build()

      promise.resolve(null)
    } catch (e: Throwable) {
      promise.reject(e)
    }
  }

  @ReactMethod
  fun collectDeeplink(url: String, promise: Promise) {
    try {
      checkClient()

      client.collectDeeplink(url)
      promise.resolve(null)
    } catch (e: Throwable) {
      promise.reject(e)
    }
  }

  @ReactMethod
  fun setAppVersion(version: String, promise: Promise) {
    try {
      checkClient()

      client.profileCollector.setAppVersion(version)
      promise.resolve(null)
    } catch (e: Throwable) {
      promise.reject(e)
    }
  }

  @ReactMethod
  fun wipeData(promise: Promise) {
    try {
      checkClient()

      client.wipeData()
      promise.resolve(null)
    } catch (e: Throwable) {
      promise.reject(e)
    }
  }

  @ReactMethod
  fun setProfile(profile: ReadableMap, promise: Promise) {
    try {
      checkClient()

      // Unlike init, these keys are not validated first, and null or empty values are skipped
      // below rather than cleared on the profile.
      val email = profile.getString("email")
      val phone = profile.getString("phone")
      val sberUUID = profile.getString("sberUUID")
      val sberSUB = profile.getString("sberSUB")
      val clientProfile = client.profileCollector

      if(!email.isNullOrEmpty()) clientProfile.setEmail(email,true)
      if(!phone.isNullOrEmpty()) clientProfile.setPhoneNumber(phone,true)
      if(!sberUUID.isNullOrEmpty()) clientProfile.setSbClientId(sberUUID, false)
      // The sberSUB value is stored under the fixed profile ID name clientId.
      if(!sberSUB.isNullOrEmpty()) clientProfile.setProfileID("clientId", sberSUB, false)

      promise.resolve(null)
    } catch (e: Throwable) {
      promise.reject(e)
    }
  }

  @ReactMethod
  fun setDistributor(distributor: String, promise: Promise) {
    try {
      checkClient()

      client.profileCollector.setDistributor(distributor)
      promise.resolve(null)
    } catch (e: Throwable) {
      promise.reject(e)
    }
  }

  @ReactMethod
  fun setHashUserLoginId(hash: String, promise: Promise) {
    try {
      checkClient()

      client.profileCollector.setHashUserLoginId(hash)
      promise.resolve(null)
    } catch (e: Throwable) {
      promise.reject(e)
    }
  }

  @ReactMethod
  fun sendEvent(name: String, data: ReadableMap, promise: Promise) {
    try {
      checkClient()

      val event = ClickstreamEvent(name)
      // toStringMap never returns null in practice, so this check only answers its nullable
      // signature.
      val properties = data.toStringMap()
      if(properties !=null) event.addProperties(properties)
      client.sendEvent(event)
      promise.resolve(null)
    } catch (e: Throwable) {
      promise.reject(e)
    }
  }

  private fun checkClient(){
    // Throws the same exception type as an unset lateinit read, but before any client call, so the
    // caller gets a rejection with this message.
    if(!this::client.isInitialized) throw UninitializedPropertyAccessException("lateinit property client has not been initialized")
  }

  private fun checkConfig(config: ReadableMap){
    val strings = listOf(
      configKeys.key,
      configKeys.url,
      configKeys.appVersion,
    )
    val booleans = listOf(
      configKeys.withCrashReporting,
      configKeys.enabledSendInitEvents,
      configKeys.enabledUseAdvertisingCollectors,
      configKeys.canConsumeDeeplink
    )

    // The first failing key stops the check, for example a numeric url gives "url is not defined
    // or has incorrect type".
    strings.forEach { key ->
      if(!config.hasKey(key) || config.getType(key) != ReadableType.String) throw Exception("$key is not defined or has incorrect type")
    }

    booleans.forEach { key ->
      if(!config.hasKey(key) || config.getType(key) != ReadableType.Boolean) throw Exception("$key is not defined or has incorrect type")
    }
  }

}

// Nested maps and arrays are stored as their string form
fun ReadableMap.toStringMap(): Map<String, String>? {
  // HashMap keeps no key order.
  val map = HashMap<String, String>()
  val iterator = this.keySetIterator()

  while (iterator.hasNextKey()) {
    val key = iterator.nextKey()

    when (this.getType(key)) {
      // Null values are kept as the text null instead of being dropped.
      ReadableType.Null -> map[key] = JSONObject.NULL.toString()
      ReadableType.Boolean -> map[key] = this.getBoolean(key).toString()
      // Numbers are read as doubles, so 3 becomes "3.0".
      ReadableType.Number -> map[key] = this.getDouble(key).toString()
      ReadableType.String -> map[key] = this.getString(key).toString()
      // The nested map's toString is stored, so {a: {b: 1}} gives a -> "{b=1.0}".
      ReadableType.Map -> map[key] = this.getMap(key)?.toStringMap().toString()
      // For example [1, "x"] becomes "[1.0, x]".
      ReadableType.Array -> map[key] = this.getArray(key)?.toList().toString()
      else -> {}
    }
  }
  return map
}

/**
 * Recurses into nested arrays, turns nested maps into string maps, and skips null elements, so
 * later elements shift to lower indices.
 */
fun ReadableArray.toList(): List<Any> {
  val list = mutableListOf<Any>()

  for (i in 0 until this.size()) {
    when (this.getType(i)) {
      ReadableType.Boolean -> list.add(this.getBoolean(i))
      ReadableType.Number -> list.add(this.getDouble(i))
      ReadableType.String -> list.add(this.getString(i))
      ReadableType.Map -> list.add(this.getMap(i).toStringMap()!!)
      ReadableType.Array -> list.add(this.getArray(i).toList())
      else -> {}
    }
  }
  return list
}
