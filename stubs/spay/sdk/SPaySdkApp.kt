// Stand-in for the SPay payment SDK (spay.sdk), which is not served and whose bank app and payment
// server can't be had. It builds the SDK's component graph (payments.spay.AppComponent) from the
// configuration it is given, is never ready for payment, and ends every payment unpaid: Error before
// initialize; after, the graph's MainViewModel runs it and it ends Cancel.
package spay.sdk

import android.app.Application
import android.content.Context
import javax.inject.Provider
import payments.spay.AppComponent
import payments.spay.AppModule
import payments.spay.ConfigModule
import payments.spay.CoreModule
import payments.spay.EnvironmentModule
import payments.spay.MonitoringModule
import payments.spay.NetworkConfigModule
import payments.spay.NetworkModule
import payments.spay.ParentComponent
import payments.spay.SdkModule
import payments.spay.SnapshotModule
import spay.sdk.api.InitializationResult
import spay.sdk.api.PaymentResult

class SPaySdkApp private constructor() {
    var component: AppComponent? = null
        private set

    fun initialize(config: SPaySdkInitConfig) {
        component = AppComponent(
            ParentComponent(config), AppModule(), SdkModule(), CoreModule(), ConfigModule(), SnapshotModule(),
            NetworkModule(), NetworkConfigModule(), MonitoringModule(), EnvironmentModule(),
        )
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
        val component = component ?: return callback(PaymentResult.Error("SDK is not initialized"))
        val viewModel = component.mapProviderFactory.get()[MainViewModel::class.java] as Provider<*>
        (viewModel.get() as MainViewModel).pay(callback)
    }

    companion object {
        private val instance = SPaySdkApp()

        @JvmStatic
        fun getInstance(): SPaySdkApp = instance
    }
}
