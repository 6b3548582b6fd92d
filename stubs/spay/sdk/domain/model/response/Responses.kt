// Stand-in for the SPay payment SDK, which is not served: see stubs/spay/sdk/SPaySdkApp.kt. The
// payment server's answers that the payment state (payments.spay.PaymentViewState) keeps; nothing
// reads their content.
package spay.sdk.domain.model.response

class AuthResponseBody

sealed class ContentResponse<out T> {
    class Success<out T> : ContentResponse<T>()
}

class OrderScreenDataResponse

class PartsPaymentPlanBnplResponseBody

class SessionIdResponseBody

class UserInfo
