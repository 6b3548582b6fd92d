// Stand-in for the SPay payment SDK, which is not served: see stubs/spay/sdk/SPaySdkApp.kt. Models
// that the payment state (payments.spay.PaymentViewState) keeps; nothing reads their content.
package spay.sdk.domain.model

class BnplPaymentData

class FraudMonInfo

class HelperScenario

class PayPartsStatus

sealed class Scenarios {
    class OrderIdScenario : Scenarios()
}
