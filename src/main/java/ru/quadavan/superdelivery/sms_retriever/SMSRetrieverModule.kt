/*
 * Exposes SMS retrieval to JavaScript as a React Native module. initAndGetHash must run first: it
 * sets the availability flag that startListening and stopListening check, and it resolves with the
 * app hash or an empty string, never rejecting. startListening subscribes this module to the
 * shared emitter and starts the retriever. Each code the receiver then publishes reaches
 * JavaScript as a "receiveSMS" event with an "otp" field. The module is unsubscribed by
 * stopListening or when it is invalidated.
 */
package ru.quadavan.superdelivery.sms_retriever

import android.util.Log
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.google.android.gms.auth.api.phone.SmsRetriever

class SMSRetrieverModule(private val context: ReactApplicationContext)
    : ReactContextBaseJavaModule(context), OtpEventEmitter.Subscriber {

    /**
     * Stays false until initAndGetHash runs, so the listening methods do nothing before that.
     */
    private var isAvailable = false

    override fun getName() = "SMSRetrieverModule"

    @ReactMethod
    fun initAndGetHash(promise: Promise) {
        checkAvailability()
        if (!isAvailable) {
            promise.resolve("")
            return
        }

        try {
            val hashGenerator = HashCodeGenerator(context)
            val messageDigest = hashGenerator.getMessageDigest() ?: run {
                promise.resolve("")
                return
            }

            val packageName = context.packageName
            val signature = hashGenerator.getSignature(context, context.packageName)
            promise.resolve(hashGenerator.getHashCode(packageName, messageDigest, signature))
        } catch (e: java.lang.Exception) {
            Log.e(name, "getHash error", e)
            promise.resolve("")
        }
    }

    @ReactMethod
    fun startListening() {
        if (!isAvailable) return

        // Each call adds another registration, and one stopListening removes only one of them.
        OtpEventEmitter.shared.subscribe(this)

        val client = SmsRetriever.getClient(context)
        client
                .startSmsRetriever()
                .addOnFailureListener {  }
                .addOnSuccessListener {  }
    }

    @ReactMethod
    fun stopListening() {
        if (!isAvailable) return

        OtpEventEmitter.shared.unsubscribe(this)
    }

    override fun invalidate() {
        // Drops the subscription so a torn-down module no longer receives codes.
        OtpEventEmitter.shared.unsubscribe(this)
        super.invalidate()
    }

    private fun checkAvailability() {
        isAvailable = try {
            ru.quadavan.superdelivery.sms_retriever.checkStatus(context)
        } catch (e: java.lang.Exception) {
            Log.e(name, "init SMS retriever error", e)
            false
        }
    }

    private fun sendEvent(otp: String) {
        Arguments.createMap().apply {
            putString("otp", otp)
        }.also {
            context
                    .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
                    .emit("receiveSMS", it)
        }
    }

    /**
     * The when is exhaustive over the sealed Event type, so a new event subclass must be handled
     * here.
     */
    override fun onEvent(event: OtpEventEmitter.Event) = when (event) {
        is OtpEventEmitter.Event.OtpReceived -> sendEvent(event.code)
    }
}
