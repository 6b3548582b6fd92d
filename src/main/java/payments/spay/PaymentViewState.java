/*
 * Declares the payment state that the view model factories here obtain from a Provider and pass to
 * every view model they build, so those view models can share one instance when the provider
 * returns the same object. It exposes read-only StateFlows for the amount, errors, loading,
 * merchant fields and info, order screen data and user info. It also offers setters for server
 * responses, the token, cards, merchant data and scenario details, plus the lifecycle calls
 * onStart, onStop, reset and dismiss.
 */
package payments.spay;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import spay.sdk.data.dto.MerchantDataWithOrderId;
import spay.sdk.domain.model.BnplPaymentData;
import spay.sdk.domain.model.FraudMonInfo;
import spay.sdk.domain.model.HelperScenario;
import spay.sdk.domain.model.PayPartsStatus;
import spay.sdk.domain.model.Scenarios;
import spay.sdk.domain.model.response.AuthResponseBody;
import spay.sdk.domain.model.response.ContentResponse;
import spay.sdk.domain.model.response.OrderScreenDataResponse;
import spay.sdk.domain.model.response.PartsPaymentPlanBnplResponseBody;
import spay.sdk.domain.model.response.SessionIdResponseBody;
import spay.sdk.domain.model.response.UserInfo;
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody;

public interface PaymentViewState {
    /**
     * StateFlow getters let callers observe a value but not write it.
     */
    StateFlow<Long> getAmountFlow();
    void setBnplPlan(PartsPaymentPlanBnplResponseBody bnplPlan);

    BnplPaymentData getBnplData();

     long getDeadline() ;

    StateFlow<String> getErrorFlow();

     long getTimeout();

     String getCurrency();

    StateFlow<Boolean>  getLoadingFlow();

    /**
     * Names the kinds of server responses the state can distinguish; ALL_RESPONSES and ALL are
     * separate constants, and code that matches on them has to handle each one.
     */
    enum ResponseType {
         SESSION_ID,  LIST_OF_CARDS,  BNPL_PLAN, ALL_RESPONSES, ALL, MERCHANT_DATA
    }
    Scenarios.OrderIdScenario getOrderIdScenario();
    /**
     * Unlike the other setters, setFlag returns a ContentResponse.Success instead of void.
     */
    ContentResponse.Success setFlag(Boolean flag);
    ContentResponse<SessionIdResponseBody> getSessionIdContent();

    void setCount(Integer count);

    /**
     * Returns a LinkedHashSet, which keeps insertion order and ignores duplicates; its element
     * type is not declared here.
     */
    LinkedHashSet getCollectedResponses();

    String getToken();

    void setTimestamp(Long timestamp);

    void setToken(String token);

    void setCards(ArrayList cards);

    void setFields(Map<String,String> fields);

    void setMerchantData(MerchantDataWithOrderId merchantData);

    void setFraudInfo(FraudMonInfo fraudInfo);

    void setHelperScenario(HelperScenario helperScenario);

    void setPayPartsStatus(PayPartsStatus payPartsStatus);

    void setSuccessContent(ContentResponse.Success successContent);

    void setSuccessContentWithFlag(ContentResponse.Success successContent, Boolean flag);

    void setAuthContent(ContentResponse<AuthResponseBody> authContent);

    void setOrderScreenData(OrderScreenDataResponse orderScreenData);

    void setBoolean(boolean value);

    /**
     * Returns a MutableStateFlow, so callers can write it directly, unlike the read-only StateFlow
     * getters.
     */
    MutableStateFlow getPaymentFlow();

    StateFlow<Map<String, String>> getMerchantFields();

    boolean isReady();

    StateFlow<ListOfCardsResponseBody.MerchantInfo> getMerchantInfoFlow();

    int getAttempts();

    StateFlow<OrderScreenDataResponse> getOrderScreenFlow();

    void setMessage(String message);

    void setError(String error);

    StateFlow<UserInfo> getUserInfoFlow();

    void setResultSuccess(ContentResponse.Success result);

    SessionIdResponseBody getSessionIdResponse();

    boolean isValid();

    String getPhone();

    boolean isBnplAvailable();

    void setPhone(String str);

    void reset();

    HelperScenario getHelperScenario();

    String getOrderId();

    PayPartsStatus getPayPartsStatus();

    String getLanguage();

    /**
     * Also mutable, so anyone holding this state can change it, not only its implementation.
     */
    MutableStateFlow getStateFlow();

    String getCardNumber();

    List<ListOfCardsResponseBody.PaymentToolInfo.Tool> getPaymentTools();

    FraudMonInfo getFraudInfo();

    String getEmail();

    MerchantDataWithOrderId getMerchantData();

    void dismiss();

    String getSessionId();

    void clearErrors();

    boolean isLoading();

    void onStop();

    void onStart();

    Navigator getNavigator();
}
