// Stand-in for the SPay payment SDK (not served): the view state that its parent component hands to
// every part of the graph, which is the payment flow's shared state (PaymentViewState). It keeps what
// its getters give back and drops the rest; what nothing sets stays empty (reset empties it all), and
// no payment is ever ready here.
package payments.spay

import kotlinx.coroutines.flow.MutableStateFlow
import spay.sdk.data.dto.MerchantDataWithOrderId
import spay.sdk.domain.model.BnplPaymentData
import spay.sdk.domain.model.FraudMonInfo
import spay.sdk.domain.model.HelperScenario
import spay.sdk.domain.model.PayPartsStatus
import spay.sdk.domain.model.Scenarios
import spay.sdk.domain.model.response.AuthResponseBody
import spay.sdk.domain.model.response.ContentResponse
import spay.sdk.domain.model.response.OrderScreenDataResponse
import spay.sdk.domain.model.response.PartsPaymentPlanBnplResponseBody
import spay.sdk.domain.model.response.SessionIdResponseBody
import spay.sdk.domain.model.response.UserInfo
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody

class Navigator

class ViewState : PaymentViewState {
    private val amount = MutableStateFlow(0L)
    private val error = MutableStateFlow<String?>(null)
    private val loading = MutableStateFlow(false)
    private val fields = MutableStateFlow<Map<String, String>>(emptyMap())
    private val merchantInfo = MutableStateFlow<ListOfCardsResponseBody.MerchantInfo?>(null)
    private val orderScreen = MutableStateFlow<OrderScreenDataResponse?>(null)
    private val userInfo = MutableStateFlow<UserInfo?>(null)
    private val payment = MutableStateFlow<Any?>(null)
    private val state = MutableStateFlow<Any?>(null)
    private val collectedResponses = LinkedHashSet<Any?>()
    private val navigator = Navigator()
    private var successContent: ContentResponse.Success<*>? = null
    private var token: String? = null
    private var phone: String? = null
    private var merchantData: MerchantDataWithOrderId? = null
    private var fraudInfo: FraudMonInfo? = null
    private var helperScenario: HelperScenario? = null
    private var payPartsStatus: PayPartsStatus? = null

    override fun getAmountFlow() = amount

    override fun setBnplPlan(bnplPlan: PartsPaymentPlanBnplResponseBody?) {}

    override fun getBnplData(): BnplPaymentData? = null

    override fun getDeadline() = 0L

    override fun getErrorFlow() = error

    override fun getTimeout() = 0L

    override fun getCurrency(): String? = null

    override fun getLoadingFlow() = loading

    override fun getOrderIdScenario(): Scenarios.OrderIdScenario? = null

    override fun setFlag(flag: Boolean?) = successContent

    override fun getSessionIdContent(): ContentResponse<SessionIdResponseBody>? = null

    override fun setCount(count: Int?) {}

    override fun getCollectedResponses() = collectedResponses

    override fun getToken() = token

    override fun setTimestamp(timestamp: Long?) {}

    override fun setToken(token: String?) { this.token = token }

    override fun setCards(cards: ArrayList<*>?) {}

    override fun setFields(fields: Map<String, String>) { this.fields.value = fields }

    override fun setMerchantData(merchantData: MerchantDataWithOrderId?) { this.merchantData = merchantData }

    override fun setFraudInfo(fraudInfo: FraudMonInfo?) { this.fraudInfo = fraudInfo }

    override fun setHelperScenario(helperScenario: HelperScenario?) { this.helperScenario = helperScenario }

    override fun setPayPartsStatus(payPartsStatus: PayPartsStatus?) { this.payPartsStatus = payPartsStatus }

    override fun setSuccessContent(successContent: ContentResponse.Success<*>?) { this.successContent = successContent }

    override fun setSuccessContentWithFlag(successContent: ContentResponse.Success<*>?, flag: Boolean?) {
        this.successContent = successContent
    }

    override fun setAuthContent(authContent: ContentResponse<AuthResponseBody>?) {}

    override fun setOrderScreenData(orderScreenData: OrderScreenDataResponse?) { orderScreen.value = orderScreenData }

    override fun setBoolean(value: Boolean) {}

    override fun getPaymentFlow() = payment

    override fun getMerchantFields() = fields

    override fun isReady() = false

    override fun getMerchantInfoFlow() = merchantInfo

    override fun getAttempts() = 0

    override fun getOrderScreenFlow() = orderScreen

    override fun setMessage(message: String?) {}

    override fun setError(error: String?) { this.error.value = error }

    override fun getUserInfoFlow() = userInfo

    override fun setResultSuccess(result: ContentResponse.Success<*>?) { successContent = result }

    override fun getSessionIdResponse(): SessionIdResponseBody? = null

    override fun isValid() = false

    override fun getPhone() = phone

    override fun isBnplAvailable() = false

    override fun setPhone(str: String?) { phone = str }

    override fun reset() {
        error.value = null
        fields.value = emptyMap()
        orderScreen.value = null
        collectedResponses.clear()
        successContent = null
        token = null
        phone = null
        merchantData = null
        fraudInfo = null
        helperScenario = null
        payPartsStatus = null
    }

    override fun getHelperScenario() = helperScenario

    override fun getOrderId(): String? = null

    override fun getPayPartsStatus() = payPartsStatus

    override fun getLanguage(): String? = null

    override fun getStateFlow() = state

    override fun getCardNumber(): String? = null

    override fun getPaymentTools() = emptyList<ListOfCardsResponseBody.PaymentToolInfo.Tool>()

    override fun getFraudInfo() = fraudInfo

    override fun getEmail(): String? = null

    override fun getMerchantData() = merchantData

    override fun dismiss() {}

    override fun getSessionId(): String? = null

    override fun clearErrors() { error.value = null }

    override fun isLoading() = loading.value

    override fun onStop() {}

    override fun onStart() {}

    override fun getNavigator() = navigator
}
