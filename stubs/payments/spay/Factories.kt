// Stand-in for the SPay payment SDK (not served): the factories of its component graph (AppComponent)
// that payments/spay doesn't hold. As the ones it holds, each get() builds a new value from its
// providers' current values; a module passed in holds nothing and is not read.
package payments.spay

import dagger.internal.Factory
import javax.inject.Provider
import okhttp3.OkHttpClient
import spay.sdk.MainViewModel
import spay.sdk.SPaySdkInitConfig
import spay.sdk.api.SPayStage

/**
 * Because get() runs the stored lambda without caching it, two calls on one factory give two
 * distinct objects, and a deep graph such as MainViewModel's is rebuilt beneath each call as far
 * as its providers build anew. Arguments taken as plain values rather than providers, namely
 * RemoteConfig, ErrorHandler, AuthManager and LocalStore, are captured when the factory is
 * constructed and shared by every object it builds.
 */
abstract class NewInstanceFactory<T>(private val build: () -> T) : Factory<T> {
    override fun get() = build()
}

class EventLoggerFactory(module: SdkModule) : NewInstanceFactory<EventLogger>({ EventLogger() })

class EndpointFactory(module: ConfigModule, config: Provider<SPaySdkInitConfig>) :
    NewInstanceFactory<Endpoint>({ Endpoint(config.get()) })

class EnvironmentSourceFactory(module: EnvironmentModule, endpoint: Provider<Endpoint>, remoteConfig: RemoteConfig) :
    NewInstanceFactory<EnvironmentSource>({ EnvironmentSource(endpoint.get(), remoteConfig) })

class EnvironmentFactory(module: EnvironmentModule, source: Provider<EnvironmentSource>, stage: Provider<SPayStage>) :
    NewInstanceFactory<Environment>({ Environment(source.get(), stage.get()) })

class NetworkConfigFactory(module: NetworkConfigModule, environment: Provider<Environment>) :
    NewInstanceFactory<NetworkConfig>({ DefaultNetworkConfig() })

/**
 * Each get() takes a builder from okHttpBuilder and calls build() on it, so every ApiClient gets a
 * newly built OkHttpClient.
 */
class ApiClientFactory(
    module: NetworkModule, networkConfig: Provider<NetworkConfig>, okHttpBuilder: Provider<OkHttpClient.Builder>,
    taskRunner: Provider<TaskRunner>,
) : NewInstanceFactory<ApiClient>({ ApiClient(networkConfig.get(), okHttpBuilder.get().build(), taskRunner.get()) })

class ClientIdFactory(module: ConfigModule) : NewInstanceFactory<ClientId>({ ClientId() })

class ApiServiceFactory(
    module: SdkModule, config: Provider<SPaySdkInitConfig>, apiClient: Provider<ApiClient>, clientId: Provider<ClientId>,
) : NewInstanceFactory<ApiService>({ ApiService(config.get(), apiClient.get(), clientId.get()) })

class SdkRepositoryFactory(
    module: SdkModule, apiService: Provider<ApiService>, viewState: Provider<ViewState>, taskRunner: Provider<TaskRunner>,
    sdkContext: Provider<SdkContext>, errorHandler: ErrorHandler,
) : NewInstanceFactory<SdkRepository>({
    SdkRepository(apiService.get(), viewState.get(), taskRunner.get(), sdkContext.get(), errorHandler)
})

class StateStoreFactory(
    module: SdkModule, eventLogger: Provider<EventLogger>, viewState: Provider<ViewState>, sdkContext: Provider<SdkContext>,
) : NewInstanceFactory<StateStore>({ StateStore(eventLogger.get(), viewState.get(), sdkContext.get()) })

class StartSessionUseCaseFactory(
    module: SdkModule, repository: Provider<SdkRepository>, remoteConfig: RemoteConfig, stateStore: Provider<StateStore>,
    viewState: Provider<ViewState>, taskRunner: Provider<TaskRunner>, environment: Provider<Environment>,
) : NewInstanceFactory<StartSessionUseCase>({
    StartSessionUseCase(repository.get(), remoteConfig, stateStore.get(), viewState.get(), taskRunner.get(), environment.get())
})

class RefreshSessionUseCaseFactory(
    module: SdkModule, repository: Provider<SdkRepository>, remoteConfig: RemoteConfig, stateStore: Provider<StateStore>,
    viewState: Provider<ViewState>, taskRunner: Provider<TaskRunner>, environment: Provider<Environment>,
) : NewInstanceFactory<RefreshSessionUseCase>({
    RefreshSessionUseCase(repository.get(), remoteConfig, stateStore.get(), viewState.get(), taskRunner.get(), environment.get())
})

class TimeSourceFactory(module: SdkModule) : NewInstanceFactory<TimeSource>({ TimeSource() })

class CardsUseCaseFactory(
    module: SdkModule, repository: Provider<SdkRepository>, stateStore: Provider<StateStore>, timeSource: Provider<TimeSource>,
) : NewInstanceFactory<CardsUseCase>({ CardsUseCase(repository.get(), stateStore.get(), timeSource.get()) })

class BalanceUseCaseFactory(module: SdkModule, repository: Provider<SdkRepository>, stateStore: Provider<StateStore>) :
    NewInstanceFactory<BalanceUseCase>({ BalanceUseCase(repository.get(), stateStore.get()) })

class ProfileUseCaseFactory(
    module: SdkModule, repository: Provider<SdkRepository>, stateStore: Provider<StateStore>, taskRunner: Provider<TaskRunner>,
) : NewInstanceFactory<ProfileUseCase>({ ProfileUseCase(repository.get(), stateStore.get(), taskRunner.get()) })

class PaymentUseCaseFactory(
    module: SdkModule, repository: Provider<SdkRepository>, stateStore: Provider<StateStore>, viewState: Provider<ViewState>,
    eventLogger: Provider<EventLogger>, taskRunner: Provider<TaskRunner>, timeSource: Provider<TimeSource>,
) : NewInstanceFactory<PaymentUseCase>({
    PaymentUseCase(repository.get(), stateStore.get(), viewState.get(), eventLogger.get(), taskRunner.get(), timeSource.get())
})

class AuthUseCaseFactory(
    module: SdkModule, authManager: AuthManager, eventLogger: Provider<EventLogger>, stateStore: Provider<StateStore>,
    sdkContext: Provider<SdkContext>,
) : NewInstanceFactory<AuthUseCase>({ AuthUseCase(authManager, eventLogger.get(), stateStore.get(), sdkContext.get()) })

class TokenUseCaseFactory(module: SdkModule, authManager: AuthManager, viewState: Provider<ViewState>) :
    NewInstanceFactory<TokenUseCase>({ TokenUseCase(authManager, viewState.get()) })

class ViewStateUseCaseFactory(module: SdkModule, viewState: Provider<ViewState>) :
    NewInstanceFactory<ViewStateUseCase>({ ViewStateUseCase(viewState.get()) })

class BonusUseCaseFactory(
    module: SdkModule, repository: Provider<SdkRepository>, viewState: Provider<ViewState>, stateStore: Provider<StateStore>,
) : NewInstanceFactory<BonusUseCase>({ BonusUseCase(repository.get(), viewState.get(), stateStore.get()) })

class PartPayUseCaseFactory(
    module: SdkModule, repository: Provider<SdkRepository>, viewState: Provider<ViewState>, stateStore: Provider<StateStore>,
) : NewInstanceFactory<PartPayUseCase>({ PartPayUseCase(repository.get(), viewState.get(), stateStore.get()) })

class HistoryUseCaseFactory(repository: Provider<SdkRepository>, viewState: Provider<ViewState>) :
    NewInstanceFactory<HistoryUseCase>({ HistoryUseCase(repository.get(), viewState.get()) })

class ResultMapperFactory(
    module: SdkModule, taskRunner: Provider<TaskRunner>, viewState: Provider<ViewState>, eventLogger: Provider<EventLogger>,
    stringResources: Provider<StringResources>,
) : NewInstanceFactory<ResultMapper>({
    ResultMapper(taskRunner.get(), viewState.get(), eventLogger.get(), stringResources.get())
})

/**
 * When bonus, partPay and history are the factories above, each get() also builds new use cases
 * for them, each with its own SdkRepository.
 */
class OffersUseCaseFactory(
    bonus: Provider<BonusUseCase>, partPay: Provider<PartPayUseCase>, history: Provider<HistoryUseCase>,
    viewState: Provider<ViewState>, eventLogger: Provider<EventLogger>, resultMapper: Provider<ResultMapper>,
) : NewInstanceFactory<OffersUseCase>({
    OffersUseCase(bonus.get(), partPay.get(), history.get(), viewState.get(), eventLogger.get(), resultMapper.get())
})

class DataSnapshotFactory(module: SnapshotModule, stateStore: Provider<StateStore>) :
    NewInstanceFactory<DataSnapshot>({ DataSnapshot(stateStore.get()) })

class MerchantUseCaseFactory(
    module: SdkModule, repository: Provider<SdkRepository>, stateStore: Provider<StateStore>, router: Provider<Router>,
    localizer: Provider<Localizer>,
) : NewInstanceFactory<MerchantUseCase>({ MerchantUseCase(repository.get(), stateStore.get(), router.get(), localizer.get()) })

class OrderUseCaseFactory(module: SdkModule, repository: Provider<SdkRepository>, stateStore: Provider<StateStore>) :
    NewInstanceFactory<OrderUseCase>({ OrderUseCase(repository.get(), stateStore.get()) })

class LogoutUseCaseFactory(module: SdkModule, stateStore: Provider<StateStore>) :
    NewInstanceFactory<LogoutUseCase>({ LogoutUseCase(stateStore.get()) })

/**
 * One get() calls all 26 providers once each, in the order that MainViewModel's constructor takes
 * them.
 */
class MainViewModelFactory(
    eventLogger: Provider<EventLogger>, viewState: Provider<ViewState>, startSession: Provider<StartSessionUseCase>,
    refreshSession: Provider<RefreshSessionUseCase>, cards: Provider<CardsUseCase>, balance: Provider<BalanceUseCase>,
    profile: Provider<ProfileUseCase>, payment: Provider<PaymentUseCase>, auth: Provider<AuthUseCase>,
    token: Provider<TokenUseCase>, viewStateUseCase: Provider<ViewStateUseCase>, offers: Provider<OffersUseCase>,
    taskRunner: Provider<TaskRunner>, dataSnapshot: Provider<DataSnapshot>, stateStore: Provider<StateStore>,
    merchant: Provider<MerchantUseCase>, order: Provider<OrderUseCase>, router: Provider<Router>,
    repositoryReader: Provider<RepositoryReader>, environment: Provider<Environment>, endpoint: Provider<Endpoint>,
    sdkContext: Provider<SdkContext>, networkConfig: Provider<NetworkConfig>, apiClient: Provider<ApiClient>,
    logout: Provider<LogoutUseCase>, stringResources: Provider<StringResources>,
) : NewInstanceFactory<MainViewModel>({
    MainViewModel(
        eventLogger.get(), viewState.get(), startSession.get(), refreshSession.get(), cards.get(), balance.get(),
        profile.get(), payment.get(), auth.get(), token.get(), viewStateUseCase.get(), offers.get(), taskRunner.get(),
        dataSnapshot.get(), stateStore.get(), merchant.get(), order.get(), router.get(), repositoryReader.get(),
        environment.get(), endpoint.get(), sdkContext.get(), networkConfig.get(), apiClient.get(), logout.get(),
        stringResources.get(),
    )
})

class SplashViewModelFactory(
    sdkContext: Provider<SdkContext>, viewState: Provider<ViewState>, stateStore: Provider<StateStore>,
    eventLogger: Provider<EventLogger>,
) : NewInstanceFactory<SplashViewModel>({ SplashViewModel(sdkContext.get(), viewState.get(), stateStore.get(), eventLogger.get()) })

class RequestExecutorFactory(apiClient: Provider<ApiClient>, viewState: Provider<ViewState>) :
    NewInstanceFactory<RequestExecutor>({ RequestExecutor(apiClient.get(), viewState.get()) })

class AuthViewModelFactory(
    sdkContext: Provider<SdkContext>, viewState: Provider<ViewState>, eventLogger: Provider<EventLogger>,
    stateStore: Provider<StateStore>, taskRunner: Provider<TaskRunner>, requestExecutor: Provider<RequestExecutor>,
) : NewInstanceFactory<AuthViewModel>({
    AuthViewModel(sdkContext.get(), viewState.get(), eventLogger.get(), stateStore.get(), taskRunner.get(), requestExecutor.get())
})

class PerformanceMonitorFactory(module: MonitoringModule, eventLogger: Provider<EventLogger>, taskRunner: Provider<TaskRunner>) :
    NewInstanceFactory<PerformanceMonitor>({ PerformanceMonitor(eventLogger.get(), taskRunner.get()) })

class OtpViewModelFactory(
    sdkContext: Provider<SdkContext>, viewState: Provider<ViewState>, eventLogger: Provider<EventLogger>,
    stateStore: Provider<StateStore>,
) : NewInstanceFactory<OtpViewModel>({ OtpViewModel(sdkContext.get(), viewState.get(), eventLogger.get(), stateStore.get()) })

class ErrorViewModelFactory(
    sdkContext: Provider<SdkContext>, viewState: Provider<ViewState>, eventLogger: Provider<EventLogger>,
    stateStore: Provider<StateStore>,
) : NewInstanceFactory<ErrorViewModel>({ ErrorViewModel(sdkContext.get(), viewState.get(), eventLogger.get(), stateStore.get()) })

class SuccessViewModelFactory(
    sdkContext: Provider<SdkContext>, viewState: Provider<ViewState>, stateStore: Provider<StateStore>,
    eventLogger: Provider<EventLogger>,
) : NewInstanceFactory<SuccessViewModel>({ SuccessViewModel(sdkContext.get(), viewState.get(), stateStore.get(), eventLogger.get()) })

class HelpViewModelFactory(
    sdkContext: Provider<SdkContext>, viewState: Provider<ViewState>, stateStore: Provider<StateStore>,
    environment: Provider<Environment>,
) : NewInstanceFactory<HelpViewModel>({ HelpViewModel(sdkContext.get(), viewState.get(), stateStore.get(), environment.get()) })

class CardListViewModelFactory(
    sdkContext: Provider<SdkContext>, viewState: Provider<ViewState>, eventLogger: Provider<EventLogger>,
    stateStore: Provider<StateStore>, taskRunner: Provider<TaskRunner>,
) : NewInstanceFactory<CardListViewModel>({
    CardListViewModel(sdkContext.get(), viewState.get(), eventLogger.get(), stateStore.get(), taskRunner.get())
})

class MerchantConfigFactory(module: ConfigModule, config: Provider<SPaySdkInitConfig>) :
    NewInstanceFactory<MerchantConfig>({ MerchantConfig(config.get()) })

class MerchantViewModelFactory(
    sdkContext: Provider<SdkContext>, viewState: Provider<ViewState>, stateStore: Provider<StateStore>,
    eventLogger: Provider<EventLogger>, merchantConfig: Provider<MerchantConfig>,
) : NewInstanceFactory<MerchantViewModel>({
    MerchantViewModel(sdkContext.get(), viewState.get(), stateStore.get(), eventLogger.get(), merchantConfig.get())
})

class ProfileMapperFactory(viewState: Provider<ViewState>) : NewInstanceFactory<ProfileMapper>({ ProfileMapper(viewState.get()) })

class ProfileViewModelFactory(
    sdkContext: Provider<SdkContext>, viewState: Provider<ViewState>, profileMapper: Provider<ProfileMapper>,
    stateStore: Provider<StateStore>,
) : NewInstanceFactory<ProfileViewModel>({
    ProfileViewModel(sdkContext.get(), viewState.get(), profileMapper.get(), stateStore.get())
})

class ScreenNavigatorFactory(
    module: AppModule, viewState: Provider<ViewState>, eventLogger: Provider<EventLogger>, taskRunner: Provider<TaskRunner>,
    router: Provider<Router>,
) : NewInstanceFactory<ScreenNavigator>({ ScreenNavigator(viewState.get(), eventLogger.get(), taskRunner.get(), router.get()) })

class RepositoryCacheFactory(repository: Provider<SdkRepository>) :
    NewInstanceFactory<RepositoryCache>({ RepositoryCache(repository.get()) })

/**
 * When its providers are the factories above, a PaymentProcessor gets its own BonusUseCase and
 * PartPayUseCase, separate from the ones an OffersUseCase holds.
 */
class PaymentProcessorFactory(
    bonus: Provider<BonusUseCase>, partPay: Provider<PartPayUseCase>, stateStore: Provider<StateStore>,
    viewState: Provider<ViewState>, repositoryCache: Provider<RepositoryCache>, taskRunner: Provider<TaskRunner>,
    performanceMonitor: Provider<PerformanceMonitor>, eventLogger: Provider<EventLogger>,
) : NewInstanceFactory<PaymentProcessor>({
    PaymentProcessor(
        bonus.get(), partPay.get(), stateStore.get(), viewState.get(), repositoryCache.get(), taskRunner.get(),
        performanceMonitor.get(), eventLogger.get(),
    )
})

/**
 * secureStorage is the same LocalStore in every SecureSession, while the other six arguments are
 * requested again on each get().
 */
class SecureSessionFactory(
    viewState: Provider<ViewState>, sdkContext: Provider<SdkContext>, dataSnapshot: Provider<DataSnapshot>,
    router: Provider<Router>, stateStore: Provider<StateStore>, environment: Provider<Environment>, secureStorage: LocalStore,
) : NewInstanceFactory<SecureSession>({
    SecureSession(viewState.get(), sdkContext.get(), dataSnapshot.get(), router.get(), stateStore.get(), environment.get(), secureStorage)
})

class CardSelectorFactory(repository: Provider<SdkRepository>, stateStore: Provider<StateStore>) :
    NewInstanceFactory<CardSelector>({ CardSelector(repository.get(), stateStore.get()) })

class PaymentConfigFactory(module: ConfigModule, config: Provider<SPaySdkInitConfig>) :
    NewInstanceFactory<PaymentConfig>({ PaymentConfig(config.get()) })

class BonusViewModelFactory(
    sdkContext: Provider<SdkContext>, viewState: Provider<ViewState>, stateStore: Provider<StateStore>,
    eventLogger: Provider<EventLogger>, bonusInteractor: Provider<BonusInteractor>, cardSelector: Provider<CardSelector>,
    clientId: Provider<ClientId>,
) : NewInstanceFactory<BonusViewModel>({
    BonusViewModel(
        sdkContext.get(), viewState.get(), stateStore.get(), eventLogger.get(), bonusInteractor.get(), cardSelector.get(),
        clientId.get(),
    )
})

class LimitsViewModelFactory(
    sdkContext: Provider<SdkContext>, viewState: Provider<ViewState>, stateStore: Provider<StateStore>,
    eventLogger: Provider<EventLogger>, router: Provider<Router>, limitsInteractor: Provider<LimitsInteractor>,
    localizer: Provider<Localizer>,
) : NewInstanceFactory<LimitsViewModel>({
    LimitsViewModel(
        sdkContext.get(), viewState.get(), stateStore.get(), eventLogger.get(), router.get(), limitsInteractor.get(),
        localizer.get(),
    )
})

class ConsentViewModelFactory(
    sdkContext: Provider<SdkContext>, viewState: Provider<ViewState>, stateStore: Provider<StateStore>,
    eventLogger: Provider<EventLogger>,
) : NewInstanceFactory<ConsentViewModel>({ ConsentViewModel(sdkContext.get(), viewState.get(), stateStore.get(), eventLogger.get()) })

class OfferViewModelFactory(
    sdkContext: Provider<SdkContext>, viewState: Provider<ViewState>, screenNavigator: Provider<ScreenNavigator>,
    stateStore: Provider<StateStore>, eventLogger: Provider<EventLogger>,
) : NewInstanceFactory<OfferViewModel>({
    OfferViewModel(sdkContext.get(), viewState.get(), screenNavigator.get(), stateStore.get(), eventLogger.get())
})

class PartPayViewModelFactory(
    sdkContext: Provider<SdkContext>, viewState: Provider<ViewState>, screenNavigator: Provider<ScreenNavigator>,
    stateStore: Provider<StateStore>, eventLogger: Provider<EventLogger>, taskRunner: Provider<TaskRunner>,
    router: Provider<Router>,
) : NewInstanceFactory<PartPayViewModel>({
    PartPayViewModel(
        sdkContext.get(), viewState.get(), screenNavigator.get(), stateStore.get(), eventLogger.get(), taskRunner.get(),
        router.get(),
    )
})

class LoyaltyViewModelFactory(
    sdkContext: Provider<SdkContext>, viewState: Provider<ViewState>, screenNavigator: Provider<ScreenNavigator>,
    stateStore: Provider<StateStore>, eventLogger: Provider<EventLogger>,
) : NewInstanceFactory<LoyaltyViewModel>({
    LoyaltyViewModel(sdkContext.get(), viewState.get(), screenNavigator.get(), stateStore.get(), eventLogger.get())
})

class HistoryViewModelFactory(
    sdkContext: Provider<SdkContext>, viewState: Provider<ViewState>, screenNavigator: Provider<ScreenNavigator>,
    stateStore: Provider<StateStore>, eventLogger: Provider<EventLogger>,
) : NewInstanceFactory<HistoryViewModel>({
    HistoryViewModel(sdkContext.get(), viewState.get(), screenNavigator.get(), stateStore.get(), eventLogger.get())
})

class ConfirmationViewModelFactory(
    sdkContext: Provider<SdkContext>, viewState: Provider<ViewState>, screenNavigator: Provider<ScreenNavigator>,
    stateStore: Provider<StateStore>, eventLogger: Provider<EventLogger>, resultMapper: Provider<ResultMapper>,
) : NewInstanceFactory<ConfirmationViewModel>({
    ConfirmationViewModel(
        sdkContext.get(), viewState.get(), screenNavigator.get(), stateStore.get(), eventLogger.get(), resultMapper.get(),
    )
})

class CheckoutViewModelFactory(
    sdkContext: Provider<SdkContext>, viewState: Provider<ViewState>, screenNavigator: Provider<ScreenNavigator>,
    stateStore: Provider<StateStore>, eventLogger: Provider<EventLogger>, resultMapper: Provider<ResultMapper>,
    environment: Provider<Environment>, taskRunner: Provider<TaskRunner>,
) : NewInstanceFactory<CheckoutViewModel>({
    CheckoutViewModel(
        sdkContext.get(), viewState.get(), screenNavigator.get(), stateStore.get(), eventLogger.get(), resultMapper.get(),
        environment.get(), taskRunner.get(),
    )
})

class SettingsViewModelFactory(
    sdkContext: Provider<SdkContext>, viewState: Provider<ViewState>, stateStore: Provider<StateStore>,
    resultMapper: Provider<ResultMapper>, taskRunner: Provider<TaskRunner>, eventLogger: Provider<EventLogger>,
    environment: Provider<Environment>,
) : NewInstanceFactory<SettingsViewModel>({
    SettingsViewModel(
        sdkContext.get(), viewState.get(), stateStore.get(), resultMapper.get(), taskRunner.get(), eventLogger.get(),
        environment.get(),
    )
})

class LogoutViewModelFactory(
    sdkContext: Provider<SdkContext>, viewState: Provider<ViewState>, stateStore: Provider<StateStore>,
    eventLogger: Provider<EventLogger>,
) : NewInstanceFactory<LogoutViewModel>({ LogoutViewModel(sdkContext.get(), viewState.get(), stateStore.get(), eventLogger.get()) })

class FeedbackViewModelFactory(
    sdkContext: Provider<SdkContext>, viewState: Provider<ViewState>, stateStore: Provider<StateStore>,
    environment: Provider<Environment>,
) : NewInstanceFactory<FeedbackViewModel>({
    FeedbackViewModel(sdkContext.get(), viewState.get(), stateStore.get(), environment.get())
})

class LoaderViewModelFactory(sdkContext: Provider<SdkContext>, viewState: Provider<ViewState>, stateStore: Provider<StateStore>) :
    NewInstanceFactory<LoaderViewModel>({ LoaderViewModel(sdkContext.get(), viewState.get(), stateStore.get()) })
