/*
 * Exposes the Adjust OAID plugin to JavaScript as the native module "AdjustOaid". readOaid and
 * doNotReadOaid pass straight through to the plugin's static calls, while getOaid reads the OAID
 * parameters itself using the Adjust logger and reports the result through an (error, value)
 * callback.
 */
package ru.quadavan.superdelivery.adjust_oaid

import com.adjust.sdk.AdjustFactory
import com.adjust.sdk.ILogger
import com.adjust.sdk.oaid.Util
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

class AdjustOaid(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {

    private val logger: ILogger = AdjustFactory.getLogger()

    override fun getName(): String {
        return "AdjustOaid"
    }

    @ReactMethod
    fun readOaid() {
        com.adjust.sdk.oaid.AdjustOaid.readOaid(reactApplicationContext)
    }

    @ReactMethod
    fun doNotReadOaid() {
        com.adjust.sdk.oaid.AdjustOaid.doNotReadOaid()
    }

    /**
     * The callback gets exactly one non-null argument: the OAID as the second argument on success,
     * or an error message as the first when the parameter map is null or has no "oaid" entry.
     */
    @ReactMethod
    fun getOaid(callback: Callback) {
        val parameters = Util.getOaidParameters(reactApplicationContext, logger)
        if (parameters != null) {
            val oaid = parameters["oaid"]
            if (oaid != null) {
                callback.invoke(null, oaid)
            } else {
                callback.invoke("OAID is missing in parameters", null)
            }
        } else {
            callback.invoke("OAID is not available or permission denied", null)
        }
    }

    /**
     * Empty override; the module needs no setup when React Native initializes it.
     */
    override fun initialize() {
    }
}
