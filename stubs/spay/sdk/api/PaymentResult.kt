// Stand-in for the SPay payment SDK, which is not served: see stubs/spay/sdk/SPaySdkApp.kt.
package spay.sdk.api

sealed class PaymentResult {
    object Cancel : PaymentResult()
    object Processing : PaymentResult()
    object Success : PaymentResult()
    data class Error(val message: String) : PaymentResult()
}
