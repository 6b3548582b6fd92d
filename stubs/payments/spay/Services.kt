// Stand-in for the SPay payment SDK (not served): the services, repository and use cases that its
// component graph (AppComponent) builds. Each is made from what its factory gives and offers nothing
// else: no payment server or bank app is reached from here.
package payments.spay

import okhttp3.OkHttpClient
import spay.sdk.SPaySdkInitConfig
import spay.sdk.api.SPayStage

class TaskRunner

class Router

class Localizer

class StringResources

class AuthManager

class RemoteConfig

class ErrorHandler

class RequestManager

class Session

class LocalStore

class EventLogger

class TimeSource

class ClientId

class Endpoint(config: SPaySdkInitConfig)

class EnvironmentSource(endpoint: Endpoint, remoteConfig: RemoteConfig)

class Environment(source: EnvironmentSource, stage: SPayStage)

interface NetworkConfig

class DefaultNetworkConfig : NetworkConfig

class ApiClient(networkConfig: NetworkConfig, okHttpClient: OkHttpClient, taskRunner: TaskRunner)

class ApiService(config: SPaySdkInitConfig, apiClient: ApiClient, clientId: ClientId)

class RequestExecutor(apiClient: ApiClient, viewState: ViewState)

interface PaymentRepository

interface OrderRepository

interface CardsRepository

interface AuthRepository

interface UserInfoRepository

interface ConfigRepository

/** The SDK's one repository, in each of the roles that its view models take it in. */
class SdkRepository(
    apiService: ApiService, viewState: ViewState, taskRunner: TaskRunner, sdkContext: SdkContext, errorHandler: ErrorHandler,
) : PaymentRepository, OrderRepository, CardsRepository, AuthRepository, UserInfoRepository, ConfigRepository

class RepositoryReader(repository: SdkRepository)

class RepositoryCache(repository: SdkRepository)

class StateStore(eventLogger: EventLogger, viewState: ViewState, sdkContext: SdkContext)

class DataSnapshot(stateStore: StateStore)

class ResultMapper(taskRunner: TaskRunner, viewState: ViewState, eventLogger: EventLogger, stringResources: StringResources)

class PerformanceMonitor(eventLogger: EventLogger, taskRunner: TaskRunner)

class MerchantConfig(config: SPaySdkInitConfig)

class PaymentConfig(config: SPaySdkInitConfig)

class ProfileMapper(viewState: ViewState)

interface ScenarioManager

class ScreenNavigator(viewState: ViewState, eventLogger: EventLogger, taskRunner: TaskRunner, router: Router) : ScenarioManager

class RouterContextPair(router: Router, sdkContext: SdkContext)

class CardSelector(repository: SdkRepository, stateStore: StateStore)

class BonusInteractor(repository: SdkRepository, stateStore: StateStore)

class LimitsInteractor(repository: SdkRepository, eventLogger: EventLogger, stateStore: StateStore, viewState: ViewState)

class SecureSession(
    viewState: ViewState, sdkContext: SdkContext, dataSnapshot: DataSnapshot, router: Router, stateStore: StateStore,
    environment: Environment, secureStorage: LocalStore,
)

class StartSessionUseCase(
    repository: SdkRepository, remoteConfig: RemoteConfig, stateStore: StateStore, viewState: ViewState, taskRunner: TaskRunner,
    environment: Environment,
)

class RefreshSessionUseCase(
    repository: SdkRepository, remoteConfig: RemoteConfig, stateStore: StateStore, viewState: ViewState, taskRunner: TaskRunner,
    environment: Environment,
)

class CardsUseCase(repository: SdkRepository, stateStore: StateStore, timeSource: TimeSource)

class BalanceUseCase(repository: SdkRepository, stateStore: StateStore)

class ProfileUseCase(repository: SdkRepository, stateStore: StateStore, taskRunner: TaskRunner)

class PaymentUseCase(
    repository: SdkRepository, stateStore: StateStore, viewState: ViewState, eventLogger: EventLogger, taskRunner: TaskRunner,
    timeSource: TimeSource,
)

class AuthUseCase(authManager: AuthManager, eventLogger: EventLogger, stateStore: StateStore, sdkContext: SdkContext)

class TokenUseCase(authManager: AuthManager, viewState: ViewState)

class ViewStateUseCase(viewState: ViewState)

class BonusUseCase(repository: SdkRepository, viewState: ViewState, stateStore: StateStore)

class PartPayUseCase(repository: SdkRepository, viewState: ViewState, stateStore: StateStore)

class HistoryUseCase(repository: SdkRepository, viewState: ViewState)

class OffersUseCase(
    bonus: BonusUseCase, partPay: PartPayUseCase, history: HistoryUseCase, viewState: ViewState, eventLogger: EventLogger,
    resultMapper: ResultMapper,
)

class MerchantUseCase(repository: SdkRepository, stateStore: StateStore, router: Router, localizer: Localizer)

class OrderUseCase(repository: SdkRepository, stateStore: StateStore)

class LogoutUseCase(stateStore: StateStore)

class PaymentProcessor(
    bonus: BonusUseCase, partPay: PartPayUseCase, stateStore: StateStore, viewState: ViewState, repositoryCache: RepositoryCache,
    taskRunner: TaskRunner, performanceMonitor: PerformanceMonitor, eventLogger: EventLogger,
)
