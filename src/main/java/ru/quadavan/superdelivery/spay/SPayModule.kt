/*
 * Exposes the payment SDK to React Native JavaScript as promise-based methods, each of which needs
 * the current activity and rejects with "No activity" when there is none. setupSDK builds an init
 * config from a JavaScript map and settles its promise later, from the SDK's initialization
 * callback. isReadyForSPay resolves the SDK's readiness check for the application.
 * payWithoutRefresh starts a payment and turns the SDK's result into a resolved string or a
 * rejection through processPaymentResult.
 */
package ru.quadavan.superdelivery.spay

import android.content.Context
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import spay.sdk.SPaySdkApp
import spay.sdk.SPaySdkInitConfig
import spay.sdk.api.InitializationResult
import spay.sdk.api.PaymentResult
import spay.sdk.api.SPayHelperConfig
import spay.sdk.api.SPayStage

class SPayModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {
    override fun getName(): String {
        // JavaScript finds this module under this name in NativeModules.
        return "SPayModule";
    }

    var reactContext: Context? = currentActivity

    @ReactMethod
    fun setupSDK(params: ReadableMap, promise: Promise) {
        val activity = currentActivity
        if (activity != null) {
            val application = activity.application
            val bnplPlan = params.getBoolean("bnplPlan")
            val environment = params.getString("environment")
            // A null or unrecognised environment string falls through to the production stage.
            val stage = getSPayStage(environment)

            val helpers = params.getBoolean("helpers")
            // Only the show-help flag comes from JavaScript; the second argument is always an
            // empty list.
            val helperConfig = SPayHelperConfig(
                showHelp = helpers,
                listOf()
            )
            val resultViewNeeded = params.getBoolean("resultViewNeeded")
            val needLogs = params.getBoolean("needLogs")
            val config = SPaySdkInitConfig(
                application = application,
                bnplPlan = bnplPlan,
                stage = stage,
                helperConfig = helperConfig,
                resultViewNeeded = resultViewNeeded,
                needLogs = needLogs,
                callback = { initResult ->
                    if (initResult is InitializationResult.Success) {
                        // Success resolves with no value, so JavaScript receives null.
                        promise.resolve(null);
                    }
                    if (initResult is InitializationResult.ConfigError) {
                        // A configuration error rejects with the error's message.
                        promise.reject(initResult.message)
                    }
                })

            // The promise is not settled here; initialization reports back through the callback
            // above.
            SPaySdkApp.getInstance().initialize(config)
        } else {
            promise.reject("SPayModule setupSDK", "No activity")
        }
    }

    @ReactMethod
    fun isReadyForSPay(promise: Promise) {
        val activity = currentActivity
        if (activity != null) {
            promise.resolve(
                SPaySdkApp.getInstance().isReadyForSPaySdk(activity.application)
            );
        } else {
            promise.reject("SPayModule isReadyForSPay", "No activity")
        }
    }

    @ReactMethod
    fun payWithoutRefresh(requestParams: ReadableMap, promise: Promise) {
        val activity = currentActivity
        if (activity != null) {
            try {
                // A missing apiKey, merchantLogin, bankInvoiceId or orderNumber is sent as an
                // empty string. The language may be null. The merchant id is always the app's
                // package name.
                SPaySdkApp.getInstance().payWithoutRefresh(
                    context = activity,
                    apiKey = requestParams.getString("apiKey") ?: "",
                    merchantLogin = requestParams.getString("merchantLogin") ?: "",
                    bankInvoiceId = requestParams.getString("bankInvoiceId") ?: "",
                    bankOrderNumber = requestParams.getString("orderNumber") ?: "",
                    merchantId = activity.applicationContext.packageName,
                    lang = requestParams.getString("language")
                ) { paymentResult ->
                    processPaymentResult(paymentResult, promise)
                }
            } catch (e: Exception) {
                // This catches only exceptions thrown while starting the payment; the outcome
                // arrives through the callback.
                promise.reject("error exception", e.toString())
            }
        } else {
            promise.reject("SPayModule payWithoutRefresh", "No activity")
        }

    }

    /**
     * Matches are exact and case-sensitive, and the two sandbox names capitalise "Box"
     * differently. For example, "SandBoxWithoutBankApp" selects the sandbox stage, but
     * "sandboxRealBankApp" gets Prod.
     */
    private fun getSPayStage(environment: String?): SPayStage {
        if (environment == "SandBoxWithoutBankApp") {
            return SPayStage.SandBoxWithoutBankApp;
        }
        if (environment == "SandboxRealBankApp") {
            return SPayStage.SandboxRealBankApp;
        }

        return SPayStage.Prod;
    }

    /**
     * Cancel, Processing and Success resolve with "cancel", "processing" and "success", so
     * JavaScript must tell them apart by the string. Error rejects with the result's text form.
     */
    private fun processPaymentResult(
        paymentResult: PaymentResult,
        promise: Promise
    ) {
        if (paymentResult is PaymentResult.Cancel) {
            promise.resolve("cancel")
        }
        if (paymentResult is PaymentResult.Error) {
            promise.reject("error paymentResult", paymentResult.toString())
        }
        if (paymentResult is PaymentResult.Processing) {
            promise.resolve("processing")
        }
        if (paymentResult is PaymentResult.Success) {
            promise.resolve("success")
        }
    }
}
