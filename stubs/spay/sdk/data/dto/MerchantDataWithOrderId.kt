// Stand-in for the SPay payment SDK, which is not served: see stubs/spay/sdk/SPaySdkApp.kt. The
// payment state (payments.spay.PaymentViewState) keeps this; nothing reads its content.
package spay.sdk.data.dto

class MerchantDataWithOrderId
