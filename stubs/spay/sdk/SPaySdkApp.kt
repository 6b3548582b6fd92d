// Stand-in for the SPay payment SDK (spay.sdk), which is not served and whose bank app and payment
// server can't be had. It keeps the configuration it is given, is never ready for payment, and ends
// every payment unpaid: Cancel once initialized, Error before.
package spay.sdk

import android.app.Application
import android.content.Context
import spay.sdk.api.InitializationResult
import spay.sdk.api.PaymentResult

class SPaySdkApp private constructor() {
    private var config: SPaySdkInitConfig? = null

    fun initialize(config: SPaySdkInitConfig) {
        this.config = config
        config.callback(InitializationResult.Success)
    }

    /** No bank app and no payment service here: never ready. */
    fun isReadyForSPaySdk(application: Application): Boolean = false

    fun payWithoutRefresh(
        context: Context,
        apiKey: String,
        merchantLogin: String,
        bankInvoiceId: String,
        bankOrderNumber: String,
        merchantId: String,
        lang: String?,
        callback: (PaymentResult) -> Unit,
    ) {
        callback(if (config == null) PaymentResult.Error("SDK is not initialized") else PaymentResult.Cancel)
    }

    companion object {
        private val instance = SPaySdkApp()

        @JvmStatic
        fun getInstance(): SPaySdkApp = instance
    }
}
