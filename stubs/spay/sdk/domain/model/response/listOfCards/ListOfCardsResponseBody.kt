// Stand-in for the SPay payment SDK, which is not served: see stubs/spay/sdk/SPaySdkApp.kt. The
// payment server's list of cards, of which the payment state (payments.spay.PaymentViewState) names
// the merchant and the payment tools.
package spay.sdk.domain.model.response.listOfCards

class ListOfCardsResponseBody {
    class MerchantInfo

    class PaymentToolInfo {
        class Tool
    }
}
