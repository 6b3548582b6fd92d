// Stand-in for the SPay payment SDK, which is not served: see SPaySdkApp.kt. The view model of the
// SDK's main screen, which runs a payment; its component graph (payments.spay.AppComponent) builds
// it. No bank app and no payment server here, so every payment it runs ends unpaid (Cancel).
package spay.sdk

import payments.spay.ApiClient
import payments.spay.AuthUseCase
import payments.spay.BalanceUseCase
import payments.spay.CardsUseCase
import payments.spay.DataSnapshot
import payments.spay.Endpoint
import payments.spay.Environment
import payments.spay.EventLogger
import payments.spay.LogoutUseCase
import payments.spay.MerchantUseCase
import payments.spay.NetworkConfig
import payments.spay.OffersUseCase
import payments.spay.OrderUseCase
import payments.spay.PaymentUseCase
import payments.spay.ProfileUseCase
import payments.spay.RefreshSessionUseCase
import payments.spay.RepositoryReader
import payments.spay.Router
import payments.spay.SdkContext
import payments.spay.StartSessionUseCase
import payments.spay.StateStore
import payments.spay.StringResources
import payments.spay.TaskRunner
import payments.spay.TokenUseCase
import payments.spay.ViewState
import payments.spay.ViewStateUseCase
import spay.sdk.api.PaymentResult

class MainViewModel(
    eventLogger: EventLogger, viewState: ViewState, startSession: StartSessionUseCase, refreshSession: RefreshSessionUseCase,
    cards: CardsUseCase, balance: BalanceUseCase, profile: ProfileUseCase, payment: PaymentUseCase, auth: AuthUseCase,
    token: TokenUseCase, viewStateUseCase: ViewStateUseCase, offers: OffersUseCase, taskRunner: TaskRunner,
    dataSnapshot: DataSnapshot, stateStore: StateStore, merchant: MerchantUseCase, order: OrderUseCase, router: Router,
    repositoryReader: RepositoryReader, environment: Environment, endpoint: Endpoint, sdkContext: SdkContext,
    networkConfig: NetworkConfig, apiClient: ApiClient, logout: LogoutUseCase, stringResources: StringResources,
) {
    fun pay(callback: (PaymentResult) -> Unit) = callback(PaymentResult.Cancel)
}
