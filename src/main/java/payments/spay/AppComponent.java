/*
 * Wires the SDK's object graph by hand, in the style of Dagger-generated code. The constructor
 * keeps the parent component and the modules, then initialize builds the providers and factories
 * in dependency order and publishes them as public fields. Data flows from the endpoint and
 * environment settings into the network config and the API client. From there it passes through
 * the API service into the repository, then the use cases, and finally the view-model factories.
 * Those factories are gathered into one class-keyed map, and every typed map provider field wraps
 * it. Shared singletons such as the event logger and state store are DoubleCheck-wrapped, while
 * the other factories are passed unwrapped.
 */
package payments.spay;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MapProviderFactory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppComponent implements SdkComponent {

  /**
   * DoubleCheck-memoized in initialize, so every get() returns one EventLogger. The state store,
   * many use cases, the view models and the performance monitor built here all share it.
   */
  public Provider<EventLogger> eventLoggerProvider;

  /**
   * Memoized, so a single StateStore instance backs the data snapshot, most use cases and most
   * view-model factories.
   */
  public Provider<StateStore> stateStoreProvider;

  /**
   * Memoized Environment built from the environment source and the parent's environment settings.
   * The network config, the session use cases and several view models read it.
   */
  public Provider<Environment> environmentProvider;

  /**
   * Memoized NetworkConfig derived from environmentProvider. It feeds apiClientProvider and the
   * main view-model factory.
   */
  public Provider<NetworkConfig> networkConfigProvider;

  /**
   * Memoized API client built from the network config and the parent's OkHttp builder and task
   * runner. The API service, the request executor and the main view-model factory draw on it.
   */
  public Provider<ApiClient> apiClientProvider;

  /**
   * Memoized snapshot that captures stateStoreProvider, so it can only be built after that field
   * is assigned.
   */
  public Provider<DataSnapshot> dataSnapshotProvider;

  /**
   * This field and every typed map provider field after it wrap the same mapProviderFactory. Only
   * the type argument differs, so any change to the map is seen by all of them.
   */
  public Provider<TypedViewModelFactory<Object>> objectMapProvider;

  public Provider<TypedViewModelFactory<PaymentViewModel>> paymentMapProvider;

  public Provider<TypedViewModelFactory<BrowserViewModel>> browserMapProvider;

  public Provider<TypedViewModelFactory<CardListViewModel>> cardListMapProvider;

  public Provider<TypedViewModelFactory<SuccessViewModel>> successMapProvider;

  public Provider<TypedViewModelFactory<HelpViewModel>> helpMapProvider;

  public Provider<TypedViewModelFactory<ProfileViewModel>> profileMapProvider;

  public Provider<TypedViewModelFactory<OtpViewModel>> otpMapProvider;

  public Provider<TypedViewModelFactory<AuthViewModel>> authMapProvider;

  public Provider<TypedViewModelFactory<ServiceBundle>> serviceBundleMapProvider;

  public Provider<TypedViewModelFactory<SplashViewModel>> splashMapProvider;

  public Provider<TypedViewModelFactory<ErrorViewModel>> errorMapProvider;

  public Provider<TypedViewModelFactory<SettingsViewModel>> settingsMapProvider;

  public Provider<TypedViewModelFactory<FeedbackViewModel>> feedbackMapProvider;

  public Provider<TypedViewModelFactory<LogoutViewModel>> logoutMapProvider;

  public Provider<TypedViewModelFactory<BonusViewModel>> bonusMapProvider;

  public Provider<TypedViewModelFactory<ConsentViewModel>> consentMapProvider;

  public Provider<TypedViewModelFactory<LimitsViewModel>> limitsMapProvider;

  public Provider<TypedViewModelFactory<LoaderViewModel>> loaderMapProvider;

  public Provider<TypedViewModelFactory<OfferViewModel>> offerMapProvider;

  public Provider<TypedViewModelFactory<PartPayViewModel>> partPayMapProvider;

  public Provider<TypedViewModelFactory<PromoViewModel>> promoMapProvider;

  public Provider<TypedViewModelFactory<LoyaltyViewModel>> loyaltyMapProvider;

  public Provider<TypedViewModelFactory<HistoryViewModel>> historyMapProvider;

  public Provider<TypedViewModelFactory<ConfirmationViewModel>> confirmationMapProvider;

  public Provider<TypedViewModelFactory<CheckoutViewModel>> checkoutMapProvider;

  /**
   * Source of platform-level bindings. initialize reads its fields once, so reassigning a parent
   * field afterwards does not reach the providers already built here.
   */
  public final ParentComponent parent;

  /**
   * The same module is handed to initialize, where it feeds ScreenNavigatorFactory.
   */
  public final AppModule appModule;

  public final CoreModule coreModule;

  public final ConfigModule configModule;

  /**
   * Class-keyed map of all 27 view-model factories. It is filled at the end of initialize, once
   * every factory it holds exists.
   */
  public MapProviderFactory mapProviderFactory;

  /**
   * The fields are assigned before initialize because initialize reads the parent's bindings.
   * Running initialize first would throw NullPointerException at parent.configFactory.
   */
  public AppComponent(ParentComponent parent, AppModule appModule, SdkModule sdkModule, CoreModule coreModule, ConfigModule configModule, SnapshotModule snapshotModule, NetworkModule networkModule, NetworkConfigModule networkConfigModule, MonitoringModule monitoringModule, EnvironmentModule environmentModule) {
    this.parent = parent;
    this.configModule = configModule;
    this.appModule = appModule;
    this.coreModule = coreModule;
    initialize(appModule, sdkModule, configModule, snapshotModule, networkModule, networkConfigModule, monitoringModule, environmentModule);
  }

  /**
   * The factory fields from here on are not wrapped in DoubleCheck. Each is constructed once in
   * initialize, and that same object is handed to every later factory that needs it.
   */
  public EndpointFactory endpointFactory;

  public ClientIdFactory clientIdFactory;

  public SdkRepositoryFactory repositoryFactory;

  public StartSessionUseCaseFactory startSessionUseCaseFactory;

  public RefreshSessionUseCaseFactory refreshSessionUseCaseFactory;

  public CardsUseCaseFactory cardsUseCaseFactory;

  public BalanceUseCaseFactory balanceUseCaseFactory;

  public ProfileUseCaseFactory profileUseCaseFactory;

  public PaymentUseCaseFactory paymentUseCaseFactory;

  public AuthUseCaseFactory authUseCaseFactory;

  public TokenUseCaseFactory tokenUseCaseFactory;

  public ViewStateUseCaseFactory viewStateUseCaseFactory;

  public BonusUseCaseFactory bonusUseCaseFactory;

  public PartPayUseCaseFactory partPayUseCaseFactory;

  public ResultMapperFactory resultMapperFactory;

  public OffersUseCaseFactory offersUseCaseFactory;

  public MainViewModelFactory mainViewModelFactory;

  public SplashViewModelFactory splashViewModelFactory;

  public AuthViewModelFactory authViewModelFactory;

  public ServiceBundleFactory serviceBundleFactory;

  public BrowserViewModelFactory browserViewModelFactory;

  public OtpViewModelFactory otpViewModelFactory;

  public ErrorViewModelFactory errorViewModelFactory;

  public SuccessViewModelFactory successViewModelFactory;

  public HelpViewModelFactory helpViewModelFactory;

  public CardListViewModelFactory cardListViewModelFactory;

  public MerchantViewModelFactory merchantViewModelFactory;

  public ProfileViewModelFactory profileViewModelFactory;

  public PaymentViewModelFactory paymentViewModelFactory;

  public BonusViewModelFactory bonusViewModelFactory;

  public LimitsViewModelFactory limitsViewModelFactory;

  public ConsentViewModelFactory consentViewModelFactory;

  public OfferViewModelFactory offerViewModelFactory;

  public PartPayViewModelFactory partPayViewModelFactory;

  public PromoViewModelFactory promoViewModelFactory;

  public LoyaltyViewModelFactory loyaltyViewModelFactory;

  public HistoryViewModelFactory historyViewModelFactory;

  public ConfirmationViewModelFactory confirmationViewModelFactory;

  public CheckoutViewModelFactory checkoutViewModelFactory;

  public SettingsViewModelFactory settingsViewModelFactory;

  public LogoutViewModelFactory logoutViewModelFactory;

  public FeedbackViewModelFactory feedbackViewModelFactory;

  public LoaderViewModelFactory loaderViewModelFactory;

  /**
   * Builds the graph top-down, and the order matters. Each constructor captures the provider
   * reference it is given, so a field used before its assignment would be captured as null.
   * Calling this again replaces the provider and factory fields with fresh ones and new
   * singletons, while objects built earlier keep the old ones.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(AppModule appModule, SdkModule sdkModule, ConfigModule configModule, SnapshotModule snapshotModule, NetworkModule networkModule, NetworkConfigModule networkConfigModule, MonitoringModule monitoringModule, EnvironmentModule environmentModule) {
    // Created first because the state store, use cases, view models and performance monitor all
    // take it.
    this.eventLoggerProvider = DoubleCheck.provider((Provider) new EventLoggerFactory(sdkModule));
    // The parent's config factory feeds the endpoint, API service, merchant config and payment
    // config factories.
    Factory configFactory = parent.configFactory;
    this.endpointFactory = new EndpointFactory(configModule, configFactory);
    RemoteConfig remoteConfig = parent.remoteConfig;
    // Local and memoized; only EnvironmentFactory on the next line reads it.
    Provider environmentSourceProvider = DoubleCheck.provider((Provider) new EnvironmentSourceFactory(environmentModule, endpointFactory, remoteConfig));
    // Must come before networkConfigProvider and the session use cases, which capture this field.
    this.environmentProvider = DoubleCheck.provider((Provider) new EnvironmentFactory(environmentModule, environmentSourceProvider, parent.environmentSettingsProvider));
    this.networkConfigProvider = DoubleCheck.provider((Provider) new NetworkConfigFactory(networkConfigModule, environmentProvider));
    // The OkHttp builder and the task runner both come from the parent. The task runner is reused
    // by most use cases and view models below.
    Provider<OkHttpClient.Builder> okHttpBuilderProvider = parent.okHttpBuilderProvider;
    Provider<TaskRunner> taskRunnerProvider = parent.taskRunnerProvider;
    // The chain so far runs endpoint, environment source, environment, network config, API client.
    // Each memoized link is built lazily, once, on the first get() that reaches it.
    this.apiClientProvider = DoubleCheck.provider((Provider) new ApiClientFactory(networkModule, networkConfigProvider, okHttpBuilderProvider, taskRunnerProvider));
    // The client id factory is used both by the API service and, later, by the bonus view-model
    // factory.
    this.clientIdFactory = new ClientIdFactory(configModule);
    // Memoized and local; its only consumer is the repository factory.
    Provider apiServiceProvider = DoubleCheck.provider((Provider) new ApiServiceFactory(sdkModule, configFactory, apiClientProvider, clientIdFactory));
    Provider<ViewState> viewStateProvider = parent.viewStateProvider;
    SdkContextFactory sdkContextFactory = parent.sdkContextFactory;
    // Not wrapped in DoubleCheck. This single factory object goes to every use case, interactor
    // and reader below that needs the repository.
    this.repositoryFactory = new SdkRepositoryFactory(sdkModule, apiServiceProvider, viewStateProvider, taskRunnerProvider, sdkContextFactory, parent.errorHandler);
    // Memoized, and independent of the repository: it needs only the logger, the view state and
    // the SDK context.
    this.stateStoreProvider = DoubleCheck.provider((Provider) new StateStoreFactory(sdkModule, eventLoggerProvider, viewStateProvider, sdkContextFactory));
    // The start and refresh session use cases receive identical dependencies, including the
    // parent's remote config.
    this.startSessionUseCaseFactory = new StartSessionUseCaseFactory(sdkModule, repositoryFactory, remoteConfig, stateStoreProvider, viewStateProvider, taskRunnerProvider, environmentProvider);
    this.refreshSessionUseCaseFactory = new RefreshSessionUseCaseFactory(sdkModule, repositoryFactory, remoteConfig, stateStoreProvider, viewStateProvider, taskRunnerProvider, environmentProvider);
    // One time-source factory is shared by the cards and payment use cases.
    TimeSourceFactory timeSourceFactory = new TimeSourceFactory(sdkModule);
    this.cardsUseCaseFactory = new CardsUseCaseFactory(sdkModule, repositoryFactory, stateStoreProvider, timeSourceFactory);
    this.balanceUseCaseFactory = new BalanceUseCaseFactory(sdkModule, repositoryFactory, stateStoreProvider);
    this.profileUseCaseFactory = new ProfileUseCaseFactory(sdkModule, repositoryFactory, stateStoreProvider, taskRunnerProvider);
    this.paymentUseCaseFactory = new PaymentUseCaseFactory(sdkModule, repositoryFactory, stateStoreProvider, viewStateProvider, eventLoggerProvider, taskRunnerProvider, timeSourceFactory);
    // The parent's auth manager is shared by the auth and token use cases.
    AuthManager authManager = parent.authManager;
    this.authUseCaseFactory = new AuthUseCaseFactory(sdkModule, authManager, eventLoggerProvider, stateStoreProvider, sdkContextFactory);
    this.tokenUseCaseFactory = new TokenUseCaseFactory(sdkModule, authManager, viewStateProvider);
    this.viewStateUseCaseFactory = new ViewStateUseCaseFactory(sdkModule, viewStateProvider);
    this.bonusUseCaseFactory = new BonusUseCaseFactory(sdkModule, repositoryFactory, viewStateProvider, stateStoreProvider);
    this.partPayUseCaseFactory = new PartPayUseCaseFactory(sdkModule, repositoryFactory, viewStateProvider, stateStoreProvider);
    // Kept local because only the offers use case consumes it.
    HistoryUseCaseFactory historyUseCaseFactory = new HistoryUseCaseFactory(repositoryFactory, viewStateProvider);
    Provider<StringResources> stringResourcesProvider = parent.stringResourcesProvider;
    // Uses the parent's string resources. It feeds the offers use case and several view models, so
    // it is built before them.
    this.resultMapperFactory = new ResultMapperFactory(sdkModule, taskRunnerProvider, viewStateProvider, eventLoggerProvider, stringResourcesProvider);
    // Composes the bonus, part-pay and history factories, so all three must be assigned first.
    this.offersUseCaseFactory = new OffersUseCaseFactory(bonusUseCaseFactory, partPayUseCaseFactory, historyUseCaseFactory, viewStateProvider, eventLoggerProvider, resultMapperFactory);
    // Must follow stateStoreProvider, which it captures.
    this.dataSnapshotProvider = DoubleCheck.provider((Provider) new DataSnapshotFactory(snapshotModule, stateStoreProvider));
    // The router and localizer come from the parent. The router reaches the merchant use case and
    // several view models.
    Provider<Router> routerProvider = parent.routerProvider;
    Provider<Localizer> localizerProvider = parent.localizerProvider;
    // The merchant, order, reader and logout factories are local inputs used only by
    // mainViewModelFactory.
    MerchantUseCaseFactory merchantUseCaseFactory = new MerchantUseCaseFactory(sdkModule, repositoryFactory, stateStoreProvider, routerProvider, localizerProvider);
    OrderUseCaseFactory orderUseCaseFactory = new OrderUseCaseFactory(sdkModule, repositoryFactory, stateStoreProvider);
    RepositoryReaderFactory repositoryReaderFactory = new RepositoryReaderFactory(repositoryFactory);
    LogoutUseCaseFactory logoutUseCaseFactory = new LogoutUseCaseFactory(sdkModule, stateStoreProvider);
    // Gathers 26 dependencies, so it is built after every use case it takes.
    this.mainViewModelFactory = new MainViewModelFactory(eventLoggerProvider, viewStateProvider, startSessionUseCaseFactory, refreshSessionUseCaseFactory, cardsUseCaseFactory, balanceUseCaseFactory, profileUseCaseFactory, paymentUseCaseFactory, authUseCaseFactory, tokenUseCaseFactory, viewStateUseCaseFactory, offersUseCaseFactory, taskRunnerProvider, dataSnapshotProvider, stateStoreProvider, merchantUseCaseFactory, orderUseCaseFactory, routerProvider, repositoryReaderFactory, environmentProvider, endpointFactory, sdkContextFactory, networkConfigProvider, apiClientProvider, logoutUseCaseFactory, stringResourcesProvider);
    this.splashViewModelFactory = new SplashViewModelFactory(sdkContextFactory, viewStateProvider, stateStoreProvider, eventLoggerProvider);
    // The request executor combines the API client and the view state. It is shared by the auth
    // view model and the service bundle.
    RequestExecutorFactory requestExecutorFactory = new RequestExecutorFactory(apiClientProvider, viewStateProvider);
    this.authViewModelFactory = new AuthViewModelFactory(sdkContextFactory, viewStateProvider, eventLoggerProvider, stateStoreProvider, taskRunnerProvider, requestExecutorFactory);
    this.serviceBundleFactory = new ServiceBundleFactory(sdkContextFactory, viewStateProvider, eventLoggerProvider, stateStoreProvider, taskRunnerProvider, routerProvider, requestExecutorFactory);
    // Memoized performance monitor, shared by the browser view-model and payment processor
    // factories.
    Provider performanceMonitorProvider = DoubleCheck.provider((Provider) new PerformanceMonitorFactory(monitoringModule, eventLoggerProvider, taskRunnerProvider));
    // BrowserViewModelFactory takes raw Provider parameters. Passing these arguments in the wrong
    // order still compiles and fails only when get() reads the results.
    this.browserViewModelFactory = new BrowserViewModelFactory(sdkContextFactory, viewStateProvider, taskRunnerProvider, eventLoggerProvider, stateStoreProvider, routerProvider, resultMapperFactory, environmentProvider, performanceMonitorProvider);
    this.otpViewModelFactory = new OtpViewModelFactory(sdkContextFactory, viewStateProvider, eventLoggerProvider, stateStoreProvider);
    this.errorViewModelFactory = new ErrorViewModelFactory(sdkContextFactory, viewStateProvider, eventLoggerProvider, stateStoreProvider);
    this.successViewModelFactory = new SuccessViewModelFactory(sdkContextFactory, viewStateProvider, stateStoreProvider, eventLoggerProvider);
    this.helpViewModelFactory = new HelpViewModelFactory(sdkContextFactory, viewStateProvider, stateStoreProvider, environmentProvider);
    this.cardListViewModelFactory = new CardListViewModelFactory(sdkContextFactory, viewStateProvider, eventLoggerProvider, stateStoreProvider, taskRunnerProvider);
    // Reads the same config module and parent config factory as the endpoint factory.
    MerchantConfigFactory merchantConfigFactory = new MerchantConfigFactory(configModule, configFactory);
    this.merchantViewModelFactory = new MerchantViewModelFactory(sdkContextFactory, viewStateProvider, stateStoreProvider, eventLoggerProvider, merchantConfigFactory);
    // The profile mapper serves only the profile view-model factory.
    ProfileMapperFactory profileMapperFactory = new ProfileMapperFactory(viewStateProvider);
    this.profileViewModelFactory = new ProfileViewModelFactory(sdkContextFactory, viewStateProvider, profileMapperFactory, stateStoreProvider);
    // Takes the app module. It is shared by the payment, offer, part-pay, promo, loyalty, history,
    // confirmation and checkout view-model factories.
    ScreenNavigatorFactory screenNavigatorFactory = new ScreenNavigatorFactory(appModule, viewStateProvider, eventLoggerProvider, taskRunnerProvider, routerProvider);
    RepositoryCacheFactory repositoryCacheFactory = new RepositoryCacheFactory(repositoryFactory);
    PaymentProcessorFactory paymentProcessorFactory = new PaymentProcessorFactory(bonusUseCaseFactory, partPayUseCaseFactory, stateStoreProvider, viewStateProvider, repositoryCacheFactory, taskRunnerProvider, performanceMonitorProvider, eventLoggerProvider);
    SecureSessionFactory secureSessionFactory = new SecureSessionFactory(viewStateProvider, sdkContextFactory, dataSnapshotProvider, routerProvider, stateStoreProvider, environmentProvider, parent.secureStorage);
    PairFactory pairFactory = new PairFactory(routerProvider, sdkContextFactory);
    // Consumed by the bonus view-model factory.
    CardSelectorFactory cardSelectorFactory = new CardSelectorFactory(repositoryFactory, stateStoreProvider);
    PaymentConfigFactory paymentConfigFactory = new PaymentConfigFactory(configModule, configFactory);
    // The same repository factory fills all five repository arguments.
    this.paymentViewModelFactory = new PaymentViewModelFactory(sdkContextFactory, viewStateProvider, screenNavigatorFactory, repositoryFactory, repositoryFactory, repositoryFactory, repositoryFactory, repositoryFactory);
    // BonusInteractorFactory builds a new BonusInteractor on every get().
    BonusInteractorFactory bonusInteractorFactory = new BonusInteractorFactory(repositoryFactory, stateStoreProvider);
    this.bonusViewModelFactory = new BonusViewModelFactory(sdkContextFactory, viewStateProvider, stateStoreProvider, eventLoggerProvider, bonusInteractorFactory, cardSelectorFactory, clientIdFactory);
    // LimitsInteractorFactory likewise builds a new interactor per get(), from the repository,
    // logger, state store and view state.
    LimitsInteractorFactory limitsInteractorFactory = new LimitsInteractorFactory(repositoryFactory, eventLoggerProvider, stateStoreProvider, viewStateProvider);
    this.limitsViewModelFactory = new LimitsViewModelFactory(sdkContextFactory, viewStateProvider, stateStoreProvider, eventLoggerProvider, routerProvider, limitsInteractorFactory, localizerProvider);
    this.consentViewModelFactory = new ConsentViewModelFactory(sdkContextFactory, viewStateProvider, stateStoreProvider, eventLoggerProvider);
    this.offerViewModelFactory = new OfferViewModelFactory(sdkContextFactory, viewStateProvider, screenNavigatorFactory, stateStoreProvider, eventLoggerProvider);
    this.partPayViewModelFactory = new PartPayViewModelFactory(sdkContextFactory, viewStateProvider, screenNavigatorFactory, stateStoreProvider, eventLoggerProvider, taskRunnerProvider, routerProvider);
    this.promoViewModelFactory = new PromoViewModelFactory(sdkContextFactory, viewStateProvider, screenNavigatorFactory, stateStoreProvider, eventLoggerProvider);
    this.loyaltyViewModelFactory = new LoyaltyViewModelFactory(sdkContextFactory, viewStateProvider, screenNavigatorFactory, stateStoreProvider, eventLoggerProvider);
    this.historyViewModelFactory = new HistoryViewModelFactory(sdkContextFactory, viewStateProvider, screenNavigatorFactory, stateStoreProvider, eventLoggerProvider);
    this.confirmationViewModelFactory = new ConfirmationViewModelFactory(sdkContextFactory, viewStateProvider, screenNavigatorFactory, stateStoreProvider, eventLoggerProvider, resultMapperFactory);
    // Adds the result mapper, the environment and the task runner to the inputs the other
    // screen-navigator view models take.
    this.checkoutViewModelFactory = new CheckoutViewModelFactory(sdkContextFactory, viewStateProvider, screenNavigatorFactory, stateStoreProvider, eventLoggerProvider, resultMapperFactory, environmentProvider, taskRunnerProvider);
    this.settingsViewModelFactory = new SettingsViewModelFactory(sdkContextFactory, viewStateProvider, stateStoreProvider, resultMapperFactory, taskRunnerProvider, eventLoggerProvider, environmentProvider);
    this.logoutViewModelFactory = new LogoutViewModelFactory(sdkContextFactory, viewStateProvider, stateStoreProvider, eventLoggerProvider);
    this.feedbackViewModelFactory = new FeedbackViewModelFactory(sdkContextFactory, viewStateProvider, stateStoreProvider, environmentProvider);
    this.loaderViewModelFactory = new LoaderViewModelFactory(sdkContextFactory, viewStateProvider, stateStoreProvider);
    // The capacity of 27 equals the number of put calls. A view model without an entry here cannot
    // be looked up through this map. The MainViewModel key is written with its full spay.sdk
    // package name.
    this.mapProviderFactory = ((MapProviderFactory.Builder) MapProviderFactory.builder(27)).put(spay.sdk.MainViewModel.class, (Provider) mainViewModelFactory).put(SplashViewModel.class, (Provider) splashViewModelFactory).put(AuthViewModel.class, (Provider) authViewModelFactory).put(ServiceBundle.class, (Provider) serviceBundleFactory).put(BrowserViewModel.class, (Provider) browserViewModelFactory).put(OtpViewModel.class, (Provider) otpViewModelFactory).put(ErrorViewModel.class, (Provider) errorViewModelFactory).put(SuccessViewModel.class, (Provider) successViewModelFactory).put(HelpViewModel.class, (Provider) helpViewModelFactory).put(CardListViewModel.class, (Provider) cardListViewModelFactory).put(MerchantViewModel.class, (Provider) merchantViewModelFactory).put(ProfileViewModel.class, (Provider) profileViewModelFactory).put(PaymentViewModel.class, (Provider) paymentViewModelFactory).put(BonusViewModel.class, (Provider) bonusViewModelFactory).put(LimitsViewModel.class, (Provider) limitsViewModelFactory).put(ConsentViewModel.class, (Provider) consentViewModelFactory).put(OfferViewModel.class, (Provider) offerViewModelFactory).put(PartPayViewModel.class, (Provider) partPayViewModelFactory).put(PromoViewModel.class, (Provider) promoViewModelFactory).put(LoyaltyViewModel.class, (Provider) loyaltyViewModelFactory).put(HistoryViewModel.class, (Provider) historyViewModelFactory).put(ConfirmationViewModel.class, (Provider) confirmationViewModelFactory).put(CheckoutViewModel.class, (Provider) checkoutViewModelFactory).put(SettingsViewModel.class, (Provider) settingsViewModelFactory).put(LogoutViewModel.class, (Provider) logoutViewModelFactory).put(FeedbackViewModel.class, (Provider) feedbackViewModelFactory).put(LoaderViewModel.class, (Provider) loaderViewModelFactory).build();
    // These lines must follow the map's construction; otherwise each typed provider would capture
    // a null mapProviderFactory.
    this.objectMapProvider = TypedViewModelFactories.create(mapProviderFactory);
    this.paymentMapProvider = TypedViewModelFactories.create(mapProviderFactory);
    this.browserMapProvider = TypedViewModelFactories.create(mapProviderFactory);
    this.cardListMapProvider = TypedViewModelFactories.create(mapProviderFactory);
    this.successMapProvider = TypedViewModelFactories.create(mapProviderFactory);
    this.helpMapProvider = TypedViewModelFactories.create(mapProviderFactory);
    this.profileMapProvider = TypedViewModelFactories.create(mapProviderFactory);
    this.otpMapProvider = TypedViewModelFactories.create(mapProviderFactory);
    this.authMapProvider = TypedViewModelFactories.create(mapProviderFactory);
    this.serviceBundleMapProvider = TypedViewModelFactories.create(mapProviderFactory);
    this.splashMapProvider = TypedViewModelFactories.create(mapProviderFactory);
    this.errorMapProvider = TypedViewModelFactories.create(mapProviderFactory);
    this.settingsMapProvider = TypedViewModelFactories.create(mapProviderFactory);
    this.feedbackMapProvider = TypedViewModelFactories.create(mapProviderFactory);
    this.logoutMapProvider = TypedViewModelFactories.create(mapProviderFactory);
    this.bonusMapProvider = TypedViewModelFactories.create(mapProviderFactory);
    this.consentMapProvider = TypedViewModelFactories.create(mapProviderFactory);
    this.limitsMapProvider = TypedViewModelFactories.create(mapProviderFactory);
    this.loaderMapProvider = TypedViewModelFactories.create(mapProviderFactory);
    this.offerMapProvider = TypedViewModelFactories.create(mapProviderFactory);
    this.partPayMapProvider = TypedViewModelFactories.create(mapProviderFactory);
    this.promoMapProvider = TypedViewModelFactories.create(mapProviderFactory);
    this.loyaltyMapProvider = TypedViewModelFactories.create(mapProviderFactory);
    this.historyMapProvider = TypedViewModelFactories.create(mapProviderFactory);
    this.confirmationMapProvider = TypedViewModelFactories.create(mapProviderFactory);
    this.checkoutMapProvider = TypedViewModelFactories.create(mapProviderFactory);
    // The resulting provider is not stored.
    DoubleCheck.provider((Provider) new ViewModelProviderFactory(mapProviderFactory));
  }
}
