/*
 * Connects a React Native JavaScript layer to the SID SDK through promise-based bridge methods.
 * init sets up the SDK with the current activity and forwards SDK events to JavaScript as
 * "SIDEvent". The login methods read string parameters from a JavaScript map and build a login
 * URI. They then open it in the app or in a web view, or return it as a string. Each login method
 * first stores the caller's redirect URI in redirectUri. onNewIntent later compares incoming
 * intent data against it, and only matching returns are parsed and emitted as "onReceiveURL".
 */
package ru.quadavan.superdelivery.saving

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.facebook.react.bridge.ActivityEventListener
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableNativeMap
import com.facebook.react.modules.core.DeviceEventManagerModule
import java.security.SecureRandom
import sid.sdk.app_token.utils.events.AppTokenEvents
import sid.sdk.auth.pkce.PkceUtils
import sid.sdk.auth.utils.events.AuthEvents
import sid.sdk.elk.utils.events.ELKEvents
import sid.sdk.global.models.LinkInformation
import sid.sdk.global.models.OIDCParams
import sid.sdk.global.models.StandName
import sid.sdk.init.SID

/**
 * Registers itself as an activity event listener when constructed, so onNewIntent is delivered for
 * as long as the React context lives.
 */
class SavingsIDModule(reactContext: ReactApplicationContext) :
  ReactContextBaseJavaModule(reactContext), ActivityEventListener {

  /**
   * Holds the redirect URI from the latest login call that passed validation, and stays null until
   * then. Each later call overwrites it, so only returns to the most recent redirect are handled.
   * It is set before the URI is built, so it is kept even if building or launching throws.
   */
  private var redirectUri: String? = null

  override fun getName(): String {
    return "SavingsIDModule"
  }

  /**
   * Subscribes only when the activity is an AppCompatActivity; for any other activity init still
   * resolves, but no SID events reach JavaScript. Event kinds other than the three matched below
   * are dropped. eventData carries the event's toString text, not structured fields.
   */
  private fun subscribeToAllEvents(activity: Activity) {
    (activity as? AppCompatActivity)?.let { compatActivity ->
      SID.Events.subscribeForEvents(compatActivity) { sidEvent ->
        when (sidEvent) {
          is ELKEvents -> {
            val eventMap = Arguments.createMap()
            eventMap.putString("type", "ELK")
            eventMap.putString("eventData",sidEvent.toString());
            sendSIDEvent(reactApplicationContext, eventMap)
          }
          is AuthEvents -> {
            val eventMap = Arguments.createMap()
            eventMap.putString("type", "AUTH")
            eventMap.putString("eventData",sidEvent.toString());
            sendSIDEvent(reactApplicationContext, eventMap)
          }
          is AppTokenEvents -> {
            val eventMap = Arguments.createMap()
            eventMap.putString("type", "APP_TOKEN")
            eventMap.putString("eventData",sidEvent.toString());
            sendSIDEvent(reactApplicationContext, eventMap)
          }
        }
      }
    }
  }

  @ReactMethod
  fun init(
    clientID: String,
    promise: Promise
  ) {
    // The elvis branch runs only when currentActivity is null, because the let block evaluates to
    // Unit and never to null.
    currentActivity?.let { activity ->
      try {
        SID.Initializer.initialize(activity.application)
        // The stand is fixed to StandName.PROM, whatever the caller passes.
        SID.Settings.setMainSettings(
          clientID = clientID,
          stand = StandName.PROM,
        )
        subscribeToAllEvents(activity)
        promise.resolve(null)
      } catch (t: Throwable) {
        promise.reject(t)
      }
    } ?: promise.reject("SberIDModule", "No activity")
  }

  @ReactMethod
  fun getVerifyParams(
    promise: Promise
  ) {
    // Generates a new PKCE verifier on every call and does not keep it here. JavaScript must hold
    // codeVerifier for the token exchange and pass codeChallenge and codeChallengeMethod into the
    // login methods.
    val codeVerifier = PkceUtils.generateRandomCodeVerifier(SecureRandom())
    val codeChallenge = PkceUtils.deriveCodeVerifierChallenge(codeVerifier)
    val codeChallengeMethod = PkceUtils.getCodeChallengeMethod()
    val result = WritableNativeMap().apply {
      putString("codeVerifier", codeVerifier)
      putString("codeChallenge", codeChallenge)
      putString("codeChallengeMethod", codeChallengeMethod)
    }
    promise.resolve(result)
  }

  @ReactMethod
  fun loginWithSavingsID(
    params: ReadableMap,
    promise: Promise
  ) {
    // Keys that are missing or null become "", so only redirectUri is checked below; every other
    // parameter reaches the SDK as given, even when empty.
    val getParam = params.getParamOrEmpty()
    // The SDK launch call needs a FragmentActivity, so a plain Activity is rejected here.
    val fragment = currentActivity as? FragmentActivity
    if (fragment == null) {
      promise.reject("SberIDModule", "No activity")
      return
    }
    val redirect = getParam("redirectUri")
    if (redirect.isEmpty()) {
      promise.reject("SberIDModule", "No redirectUri")
      return
    }
    // Stored before launching, so onNewIntent can recognise the return intent.
    redirectUri = redirect
    val seamlessUriString = getParam("seamlessUri")
    try {
      val loginUri = SID.Login.createUriForLogin(
        uriScheme = SID.Login.getSeamlessUriScheme(Uri.parse(seamlessUriString)),
        clientId = getParam("clientId"),
        scope = getParam("scope"),
        state = getParam("state"),
        nonce = getParam("nonce"),
        redirectUri = redirect,
        codeChallenge = getParam("codeChallenge"),
        codeChallengeMethod = getParam("codeChallengeMethod"),
        loginHint = getParam("loginHint"),
      )
      SID.Login.loginWithID(
        activity = fragment,
        uri = loginUri,
      )
      // Resolves true once the launch is requested, not when login finishes; the outcome arrives
      // later on the "onReceiveURL" event.
      promise.resolve(true)
    } catch (t: Throwable) {
      promise.reject(t)
    }
  }

  @ReactMethod
  fun createUriForLogin(
    params: ReadableMap,
    promise: Promise
  ) {
    val getParam = params.getParamOrEmpty()
    // The activity is only checked here and not otherwise used, because this method returns a URI
    // instead of launching one.
    if ((currentActivity as? FragmentActivity) == null) {
      promise.reject("SberIDModule", "No activity")
      return
    }
    val redirect = getParam("redirectUri")
    if (redirect.isEmpty()) {
      promise.reject("SberIDModule", "No redirectUri")
      return
    }
    redirectUri = redirect
    val seamlessUriString = getParam("seamlessUri")
    try {
      val seamlessUriScheme = SID.Login.getSeamlessUriScheme(Uri.parse(seamlessUriString))
      // Arguments are positional, so their order must match the SDK's parameter order. The URI is
      // returned to JavaScript as a string and nothing is launched.
      val loginUri = SID.Login.createUriForLogin(
        getParam("clientId"),
        getParam("scope"),
        getParam("state"),
        getParam("nonce"),
        redirect,
        "",
        getParam("codeChallenge"),
        getParam("codeChallengeMethod"),
        seamlessUriScheme,
        getParam("loginHint"),
      ).toString()
      promise.resolve(loginUri)
    } catch (t: Throwable) {
      promise.reject(t)
    }
  }

  @ReactMethod
  fun loginWithSavingsIDToWebView(
    params: ReadableMap,
    promise: Promise
  ) {
    val getParam = params.getParamOrEmpty()
    val fragment = currentActivity as? FragmentActivity
    if (fragment == null) {
      promise.reject("SberIDModule", "No activity")
      return
    }
    val redirect = getParam("redirectUri")
    if (redirect.isEmpty()) {
      promise.reject("SberIDModule", "No redirectUri")
      return
    }
    redirectUri = redirect
    val seamlessUriString = getParam("seamlessUri")
    try {
      val loginUri = SID.Login.createUriForLogin(
        uriScheme = SID.Login.getSeamlessUriScheme(Uri.parse(seamlessUriString)),
        clientId = getParam("clientId"),
        scope = getParam("scope"),
        state = getParam("state"),
        nonce = getParam("nonce"),
        redirectUri = redirect,
        codeChallenge = getParam("codeChallenge"),
        codeChallengeMethod = getParam("codeChallengeMethod"),
        loginHint = getParam("loginHint"),
      )
      // Uses the same URI as loginWithSavingsID but opens it through the SDK's web-view flow.
      SID.Login.loginWithIDToWebView(
        activity = fragment,
        uri = loginUri,
      )
      promise.resolve(true)
    } catch (t: Throwable) {
      promise.reject(t)
    }
  }

  @ReactMethod
  fun updateAppToken(
    params: ReadableMap,
    promise: Promise
  ) {
    val getParam = params.getParamOrEmpty()
    // Unlike the login methods, this does not require redirectUri and does not update the stored
    // field, so onNewIntent matching is unaffected.
    val oidcParams = OIDCParams(
      clientId = getParam("clientId"),
      scope = getParam("scope"),
      state = getParam("state"),
      nonce = getParam("nonce"),
      redirectUri = getParam("redirectUri"),
      codeChallenge = getParam("codeChallenge"),
      codeChallengeMethod = getParam("codeChallengeMethod"),
    )
    try {
      SID.AppToken.updateAppToken(oidcParams)
      // Resolves the string "success", while the other methods resolve null or true.
      promise.resolve("success")
    } catch (t: Throwable) {
      promise.reject(t)
    }
  }

  @ReactMethod
  fun checkAppTokenForValid(promise: Promise) {
    try {
      // Anything the check returns is not passed to JavaScript; the promise only distinguishes a
      // normal return from a thrown exception.
      SID.AppToken.checkAppTokenForValid()
      promise.resolve(null)
    } catch (t: Throwable) {
      promise.reject(t)
    }
  }

  @ReactMethod
  fun goToPartnerSSO(params: ReadableMap, promise: Promise) {
    val getParam = params.getParamOrEmpty()
    val fragment = currentActivity as? FragmentActivity
    if (fragment == null) {
      promise.reject("SberIDModule", "No activity")
      return
    }
    val partnerWebLink = getParam("partnerWebLink")
    if (partnerWebLink.isEmpty()) {
      promise.reject("SberIDModule", "No partnerWebLink")
      return
    }
    // partnerColorInt becomes an Int only when the text parses: "-16777216" gives -16777216, while
    // "" or "abc" gives null.
    val linkInformation = LinkInformation(
      partnerWebLink = partnerWebLink,
      partnerClientId = getParam("partnerClientId"),
      partnerColorInt = getParam("partnerColorInt").toIntOrNull(),
      openIn = getParam("openIn")
    )
    try {
      // Resolves as soon as the SDK call returns without throwing.
      SID.AppToken.goToPartnerSSO(fragment, linkInformation)
      promise.resolve(null)
    } catch (t: Throwable) {
      promise.reject(t)
    }
  }

  @ReactMethod
  fun logout(
    promise: Promise
  ) {
    try {
      SID.Login.logout()
      promise.resolve(null)
    } catch (t: Throwable) {
      promise.reject(t)
    }
  }

  /**
   * Deliberately does nothing, because login results come back as new intents and are handled in
   * onNewIntent.
   */
  override fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
  }

  override fun onNewIntent(intent: Intent?) {
    val url = intent?.data?.toString()
    // Only handle intents that return to the stored redirect URI
    if (
      redirectUri.isNullOrBlank() ||
      url == null ||
      url.startsWith(redirectUri!!).not()
    ) {
      return
    }
    try {
      // Optional result fields are added only when non-null, so JavaScript must treat absent keys
      // as unknown. url is always included so the caller can match it to its request.
      val res = SID.Login.getIDAuthResult(intent)
      val resultMap = Arguments.createMap().apply {
        res.isSuccess?.let { putBoolean("isSuccess", it) }
        res.authCode?.let { putString("authCode", it) }
        res.errorDescription?.let { putString("errorDescription", it) }
        res.errorCode?.let { putString("errorCode", it) }
        putString("url", url)
      }
      sendEvent(reactApplicationContext, resultMap)
    } catch (e: Exception) {
      // Failures are emitted on the same event name, with the exception message as the error
      // description.
      val errorMap = Arguments.createMap().apply {
        putBoolean("isSuccess", false)
        e.message?.let { putString("errorDescription", it) }
        putString("url", url)
      }
      sendEvent(reactApplicationContext, errorMap)
    }
  }

  /**
   * Emits login results under "onReceiveURL"; JavaScript must subscribe to this exact name.
   */
  private fun sendEvent(reactContext: ReactContext, params: Any?) {
    reactContext
      .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
      .emit("onReceiveURL", params)
  }

  /**
   * Emits forwarded SDK events under "SIDEvent", separate from the login-result channel.
   */
  private fun sendSIDEvent(reactContext: ReactContext, params: Any?) {
    reactContext
      .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
      .emit("SIDEvent", params)
  }

  companion object {
    private const val PROM_STAND = "prom"
  }

  init {
    // Runs after redirectUri is initialised, because Kotlin runs initialisers and init blocks in
    // declaration order.
    reactContext.addActivityEventListener(this)
  }

  /**
   * React Native's NativeEventEmitter calls addListener and removeListeners on the module. Events
   * are sent through the device emitter whether or not these calls are made, so both can stay
   * empty.
   */
  @ReactMethod
  fun addListener(eventName: String?) {
    // Intentionally empty.
  }

  @ReactMethod
  fun removeListeners(count: Int?) {
    // Intentionally empty.
  }
}
