// Stand-in for the SPay payment SDK (not served): the view models of its screens, which its component
// graph (AppComponent) builds, each from what its factory gives. Those screens are not part of this
// app, so the view models offer nothing more.
package payments.spay

class SplashViewModel(sdkContext: SdkContext, viewState: ViewState, stateStore: StateStore, eventLogger: EventLogger)

class AuthViewModel(
    sdkContext: SdkContext, viewState: ViewState, eventLogger: EventLogger, stateStore: StateStore, taskRunner: TaskRunner,
    requestExecutor: RequestExecutor,
)

class ServiceBundle(
    sdkContext: SdkContext, viewState: ViewState, eventLogger: EventLogger, stateStore: StateStore, taskRunner: TaskRunner,
    router: Router, requestExecutor: RequestExecutor,
)

class BrowserViewModel(
    sdkContext: SdkContext, viewState: ViewState, taskRunner: TaskRunner, eventLogger: EventLogger, stateStore: StateStore,
    router: Router, resultMapper: ResultMapper, environment: Environment, performanceMonitor: PerformanceMonitor,
)

class OtpViewModel(sdkContext: SdkContext, viewState: ViewState, eventLogger: EventLogger, stateStore: StateStore)

class ErrorViewModel(sdkContext: SdkContext, viewState: ViewState, eventLogger: EventLogger, stateStore: StateStore)

class SuccessViewModel(sdkContext: SdkContext, viewState: ViewState, stateStore: StateStore, eventLogger: EventLogger)

class HelpViewModel(sdkContext: SdkContext, viewState: ViewState, stateStore: StateStore, environment: Environment)

class CardListViewModel(
    sdkContext: SdkContext, viewState: ViewState, eventLogger: EventLogger, stateStore: StateStore, taskRunner: TaskRunner,
)

class MerchantViewModel(
    sdkContext: SdkContext, viewState: ViewState, stateStore: StateStore, eventLogger: EventLogger,
    merchantConfig: MerchantConfig,
)

class ProfileViewModel(sdkContext: SdkContext, viewState: ViewState, profileMapper: ProfileMapper, stateStore: StateStore)

class PaymentViewModel(
    sdkContext: SdkContext, viewState: PaymentViewState, scenarioManager: ScenarioManager, sdkRepository: SdkRepository,
    paymentRepository: PaymentRepository, orderRepository: OrderRepository, cardsRepository: CardsRepository,
    authRepository: AuthRepository,
)

class ScenarioViewModel(
    sdkContext: SdkContext, viewState: PaymentViewState, sdkRepository: SdkRepository, paymentRepository: PaymentRepository,
    errorHandler: ErrorHandler, userInfoRepository: UserInfoRepository, configRepository: ConfigRepository,
)

class SecondaryViewModel(sdkContext: SdkContext, viewState: PaymentViewState, sdkRepository: SdkRepository)

class BonusViewModel(
    sdkContext: SdkContext, viewState: ViewState, stateStore: StateStore, eventLogger: EventLogger,
    bonusInteractor: BonusInteractor, cardSelector: CardSelector, clientId: ClientId,
)

class LimitsViewModel(
    sdkContext: SdkContext, viewState: ViewState, stateStore: StateStore, eventLogger: EventLogger, router: Router,
    limitsInteractor: LimitsInteractor, localizer: Localizer,
)

class ConsentViewModel(sdkContext: SdkContext, viewState: ViewState, stateStore: StateStore, eventLogger: EventLogger)

class OfferViewModel(
    sdkContext: SdkContext, viewState: ViewState, screenNavigator: ScreenNavigator, stateStore: StateStore,
    eventLogger: EventLogger,
)

class PartPayViewModel(
    sdkContext: SdkContext, viewState: ViewState, screenNavigator: ScreenNavigator, stateStore: StateStore,
    eventLogger: EventLogger, taskRunner: TaskRunner, router: Router,
)

class PromoViewModel(
    sdkContext: SdkContext, viewState: ViewState, screenNavigator: ScreenNavigator, stateStore: StateStore,
    eventLogger: EventLogger,
)

class LoyaltyViewModel(
    sdkContext: SdkContext, viewState: ViewState, screenNavigator: ScreenNavigator, stateStore: StateStore,
    eventLogger: EventLogger,
)

class HistoryViewModel(
    sdkContext: SdkContext, viewState: ViewState, screenNavigator: ScreenNavigator, stateStore: StateStore,
    eventLogger: EventLogger,
)

class ConfirmationViewModel(
    sdkContext: SdkContext, viewState: ViewState, screenNavigator: ScreenNavigator, stateStore: StateStore,
    eventLogger: EventLogger, resultMapper: ResultMapper,
)

class CheckoutViewModel(
    sdkContext: SdkContext, viewState: ViewState, screenNavigator: ScreenNavigator, stateStore: StateStore,
    eventLogger: EventLogger, resultMapper: ResultMapper, environment: Environment, taskRunner: TaskRunner,
)

class SettingsViewModel(
    sdkContext: SdkContext, viewState: ViewState, stateStore: StateStore, resultMapper: ResultMapper, taskRunner: TaskRunner,
    eventLogger: EventLogger, environment: Environment,
)

class LogoutViewModel(sdkContext: SdkContext, viewState: ViewState, stateStore: StateStore, eventLogger: EventLogger)

class FeedbackViewModel(sdkContext: SdkContext, viewState: ViewState, stateStore: StateStore, environment: Environment)

class LoaderViewModel(sdkContext: SdkContext, viewState: ViewState, stateStore: StateStore)
