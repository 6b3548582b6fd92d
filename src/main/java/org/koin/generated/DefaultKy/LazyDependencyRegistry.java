package org.koin.generated.DefaultKy;

import android.content.res.Resources;

import kotlin.jvm.internal.Reflection;

import okhttp3.OkHttpClient;

/**
 * Holds the one-time registration of providers into the DI container. The class is abstract and
 * has only a static member, so it is used through registerLazyDependencies and is never
 * instantiated.
 */
public abstract class LazyDependencyRegistry {

    /**
     * Регистрирует в контейнере отложенные зависимости, записывая в лог каждую из них.
     */
    public static final void registerLazyDependencies() {
        // Reading DiContainer.INSTANCE makes the JVM initialize DiContainer, if it has not been
        // initialized yet, before getContainer is called on the next line.
        DiContainer containerInstance = DiContainer.INSTANCE;
        // Every provider constructed below receives this single container, so they are all bound
        // to the same instance. Changing what is fetched here changes it for all of them at once.
        DiContainer container = ContainerProvider.getContainer();

        ContextResourcesProvider resourcesProvider = new ContextResourcesProvider(container);
        // DiLogger.log runs before put because its return value is the receiver of put. The log
        // line is therefore written even if the put that follows throws. The message and the key
        // are both built by Reflection.getOrCreateKotlinClass from the same Java class, so the
        // logged name always matches the stored key. The tag, the null and the 12 are repeated
        // unchanged in every registration below, so keep them in step if one call is edited.
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(Resources.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(Resources.class), resourcesProvider);

        OkHttpClientBuilderProvider okHttpBuilderProvider = new OkHttpClientBuilderProvider(container);
        // The key is OkHttpClient.Builder, not OkHttpClient. A lookup by OkHttpClient itself finds
        // nothing registered in this method.
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(OkHttpClient.Builder.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(OkHttpClient.Builder.class), okHttpBuilderProvider);

        // SharedHelper.INSTANCE is stored as is under HelperKey. Unlike most entries, nothing is
        // constructed and no container is passed in. The registered object is the same one that
        // any code reading SharedHelper.INSTANCE gets.
        SharedHelper DataKeyStore = SharedHelper.INSTANCE;
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(HelperKey.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(HelperKey.class), DataKeyStore);

        PairResolverLambda typesPairProvider = new PairResolverLambda(container);
        // The key is EventLogger while the provider is a PairResolverLambda. Code that needs this
        // entry must ask for EventLogger.
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(EventLogger.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(EventLogger.class), typesPairProvider);

        DiResolveLambda tokenState = new DiResolveLambda(container);
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(AuthTokenStore.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(AuthTokenStore.class), tokenState);

        ContextProvider2 contextProviderService = new ContextProvider2(container);
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(ContextHolder.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(ContextHolder.class), contextProviderService);

        ConfigCheckLambda appTokenStorage = new ConfigCheckLambda(container);
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(AppTokenStorage.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(AppTokenStorage.class), appTokenStorage);

        AppTokenProvider storageAppToken = new AppTokenProvider(container);
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(StorageAppToken.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(StorageAppToken.class), storageAppToken);

        ConfigLookupProvider configLookupProvider = new ConfigLookupProvider(container);
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(ConfigKey.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(ConfigKey.class), configLookupProvider);

        ConfigResolver configResolver = new ConfigResolver(container);
        // Registered under ClickHandler even though the provider type is ConfigResolver. Only the
        // key class matters for lookup.
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(ClickHandler.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(ClickHandler.class), configResolver);

        AuthRamStorageProvider AuthRamProv = new AuthRamStorageProvider(container);
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(AuthRamStorage.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(AuthRamStorage.class), AuthRamProv);

        AuthManagerProvider AuthOrch = new AuthManagerProvider(container);
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(AuthManager.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(AuthManager.class), AuthOrch);

        ResolvedServiceProvider serviceProvider = new ResolvedServiceProvider(container);
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(ResolvedService.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(ResolvedService.class), serviceProvider);

        ContainerDependencyResolver moduleResolver = new ContainerDependencyResolver(container);
        // The key is DependencyC and the provider is a ContainerDependencyResolver built on the
        // shared container.
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(DependencyC.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(DependencyC.class), moduleResolver);

        DependencyResolver dependencyResolver = new DependencyResolver(container);
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(DependencyFactory.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(DependencyFactory.class), dependencyResolver);

        DependencyTripleResolver depecencyTriple = new DependencyTripleResolver(container);
        // Stored under StorageHolder. The provider type is DependencyTripleResolver, so search by
        // the key class when tracing who reads this entry.
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(StorageHolder.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(StorageHolder.class), depecencyTriple);

        AuthAnalyticsProvider autAnalProv = new AuthAnalyticsProvider(container);
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(AuthAnalytics.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(AuthAnalytics.class), autAnalProv);

        ElkDataHolder dataKey = new ElkDataHolder(container);
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(ElkDataKey.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(ElkDataKey.class), dataKey);

        ConfigInternalProvider configInterProv = new ConfigInternalProvider(container);
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(ConfigInternalStorage.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(ConfigInternalStorage.class), configInterProv);

        ConfigRamProvider configRamProv = new ConfigRamProvider(container);
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(ConfigRamStorage.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(ConfigRamStorage.class), configRamProv);

        ConfigSyncProvider configSyncProvider = new ConfigSyncProvider(container);
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(ConfigSyncController.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(ConfigSyncController.class), configSyncProvider);

        ConfigStorageProvider strCnf = new ConfigStorageProvider(container);
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(ConfigHolder.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(ConfigHolder.class), strCnf);

        ElkEventSinkHolder elk = new ElkEventSinkHolder(container);
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(ElkEventSink.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(ElkEventSink.class), elk);

        AnalyticsProvider analyticsProvider = new AnalyticsProvider(container);
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(AnalyticsDependencies.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(AnalyticsDependencies.class), analyticsProvider);

        ElkRootsProvider elkRoot = new ElkRootsProvider(container);
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(ElkRootsCoordinator.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(ElkRootsCoordinator.class), elkRoot);

        UiScopeProvider uiScope = new UiScopeProvider(container);
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(UiScopeKey.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(UiScopeKey.class), uiScope);

        DependencyResolver3 resolver = new DependencyResolver3(container);
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(DependencyBundle.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(DependencyBundle.class), resolver);

        ElkDataProcessorFactory elkProcessorFactory = new ElkDataProcessorFactory(container);
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(ElkDataProcessor.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(ElkDataProcessor.class), elkProcessorFactory);

        ElkWidgetProvider elkWidget = new ElkWidgetProvider(container);
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(ElkWidgetBinding.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(ElkWidgetBinding.class), elkWidget);

        AnalyticsHandlerProvider analyticsHandler = new AnalyticsHandlerProvider(container);
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(AnalyticsHandler.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(AnalyticsHandler.class), analyticsHandler);

        DependencyHolderProvider dep = new DependencyHolderProvider(container);
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(DependencyHolder.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(DependencyHolder.class), dep);

        UiRamHolderProvider ram = new UiRamHolderProvider(container);
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(UiRamStorageHolder.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(UiRamStorageHolder.class), ram);

        EventObserverProvider eventProvider = new EventObserverProvider(container);
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(EventObserverHolder.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(EventObserverHolder.class), eventProvider);

        SidUiTrackerProvider ui = new SidUiTrackerProvider(container);
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(SidUiTracker.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(SidUiTracker.class), ui);

        ContainerLookup observer = new ContainerLookup(container);
        // ContainerLookup is registered under ElkEventObserver. A lookup by ContainerLookup will
        // not find it.
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(ElkEventObserver.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(ElkEventObserver.class), observer);

        EventTrackerProvider eventTracker = new EventTrackerProvider(container);
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(EventTracker.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(EventTracker.class), eventTracker);

        LoginStoreProvider loginStore = new LoginStoreProvider(container);
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(LoginStore.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(LoginStore.class), loginStore);

        StorageBundleProvider storageBundle = new StorageBundleProvider(container);
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(StorageBundle.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(StorageBundle.class), storageBundle);

        SessionHelper sessionHelper = new SessionHelper(container);
        // SessionHelper is stored under HydrogenDependency. It is the first of the long run of
        // element-named keys, each paired with a provider of the matching name except this one.
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(HydrogenDependency.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(HydrogenDependency.class), sessionHelper);

        HeliumDependencyProvider heliumProvider = new HeliumDependencyProvider(container);
        // From here on, each key XDependency is paired with an XDependencyProvider. Most are
        // constructed with the shared container, and the few that use INSTANCE are listed at the
        // Lithium entry.
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(HeliumDependency.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(HeliumDependency.class), heliumProvider);

        // This provider comes from an INSTANCE field and takes no container. The Boron, Carbon,
        // Yttrium and Ytterbium entries work the same way, as does the SharedHelper entry. To bind
        // one of these to the container, construct it with container as the other entries do.
        LithiumDependencyProvider lithiumProvider = LithiumDependencyProvider.INSTANCE;
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(LithiumDependency.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(LithiumDependency.class), lithiumProvider);

        BerylliumDependencyProvider berylliumProvider = new BerylliumDependencyProvider(container);
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(BerylliumDependency.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(BerylliumDependency.class), berylliumProvider);

        BoronDependencyProvider boronProvider = BoronDependencyProvider.INSTANCE;
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(BoronDependency.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(BoronDependency.class), boronProvider);

        CarbonDependencyProvider carbonProvider = CarbonDependencyProvider.INSTANCE;
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(CarbonDependency.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(CarbonDependency.class), carbonProvider);

        NitrogenDependencyProvider nitrogenProvider = new NitrogenDependencyProvider(container);
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(NitrogenDependency.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(NitrogenDependency.class), nitrogenProvider);

        OxygenDependencyProvider oxygenProvider = new OxygenDependencyProvider(container);
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(OxygenDependency.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(OxygenDependency.class), oxygenProvider);

        FluorineDependencyProvider fluorineProvider = new FluorineDependencyProvider(container);
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(FluorineDependency.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(FluorineDependency.class), fluorineProvider);

        NeonDependencyProvider neonProvider = new NeonDependencyProvider(container);
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(NeonDependency.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(NeonDependency.class), neonProvider);

        SodiumDependencyProvider sodiumProvider = new SodiumDependencyProvider(container);
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(SodiumDependency.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(SodiumDependency.class), sodiumProvider);

        MagnesiumDependencyProvider magnesiumProvider = new MagnesiumDependencyProvider(container);
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(MagnesiumDependency.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(MagnesiumDependency.class), magnesiumProvider);

        AluminiumDependencyProvider aluminiumProvider = new AluminiumDependencyProvider(container);
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(AluminiumDependency.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(AluminiumDependency.class), aluminiumProvider);

        SiliconDependencyProvider siliconProvider = new SiliconDependencyProvider(container);
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(SiliconDependency.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(SiliconDependency.class), siliconProvider);

        PhosphorusDependencyProvider phosphorusProvider = new PhosphorusDependencyProvider(container);
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(PhosphorusDependency.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(PhosphorusDependency.class), phosphorusProvider);

        SulfurDependencyProvider sulfurProvider = new SulfurDependencyProvider(container);
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(SulfurDependency.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(SulfurDependency.class), sulfurProvider);

        ChlorineDependencyProvider chlorineProvider = new ChlorineDependencyProvider(container);
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(ChlorineDependency.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(ChlorineDependency.class), chlorineProvider);

        ArgonDependencyProvider argonProvider = new ArgonDependencyProvider(container);
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(ArgonDependency.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(ArgonDependency.class), argonProvider);

        PotassiumDependencyProvider potassiumProvider = new PotassiumDependencyProvider(container);
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(PotassiumDependency.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(PotassiumDependency.class), potassiumProvider);

        CalciumDependencyProvider calciumProvider = new CalciumDependencyProvider(container);
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(CalciumDependency.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(CalciumDependency.class), calciumProvider);

        ScandiumDependencyProvider scandiumProvider = new ScandiumDependencyProvider(container);
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(ScandiumDependency.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(ScandiumDependency.class), scandiumProvider);

        TitaniumDependencyProvider titaniumProvider = new TitaniumDependencyProvider(container);
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(TitaniumDependency.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(TitaniumDependency.class), titaniumProvider);

        VanadiumDependencyProvider vanadiumProvider = new VanadiumDependencyProvider(container);
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(VanadiumDependency.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(VanadiumDependency.class), vanadiumProvider);

        ChromiumDependencyProvider chromiumProvider = new ChromiumDependencyProvider(container);
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(ChromiumDependency.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(ChromiumDependency.class), chromiumProvider);

        ManganeseDependencyProvider manganeseProvider = new ManganeseDependencyProvider(container);
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(ManganeseDependency.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(ManganeseDependency.class), manganeseProvider);

        IronDependencyProvider ironProvider = new IronDependencyProvider(container);
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(IronDependency.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(IronDependency.class), ironProvider);

        CobaltDependencyProvider cobaltProvider = new CobaltDependencyProvider(container);
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(CobaltDependency.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(CobaltDependency.class), cobaltProvider);

        NickelDependencyProvider nickelProvider = new NickelDependencyProvider(container);
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(NickelDependency.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(NickelDependency.class), nickelProvider);

        CopperDependencyProvider copperProvider = new CopperDependencyProvider(container);
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(CopperDependency.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(CopperDependency.class), copperProvider);

        ZincDependencyProvider zincProvider = new ZincDependencyProvider(container);
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(ZincDependency.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(ZincDependency.class), zincProvider);

        GalliumDependencyProvider galliumProvider = new GalliumDependencyProvider(container);
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(GalliumDependency.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(GalliumDependency.class), galliumProvider);

        GermaniumDependencyProvider germaniumProvider = new GermaniumDependencyProvider(container);
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(GermaniumDependency.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(GermaniumDependency.class), germaniumProvider);

        ArsenicDependencyProvider arsenicProvider = new ArsenicDependencyProvider(container);
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(ArsenicDependency.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(ArsenicDependency.class), arsenicProvider);

        SeleniumDependencyProvider seleniumProvider = new SeleniumDependencyProvider(container);
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(SeleniumDependency.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(SeleniumDependency.class), seleniumProvider);

        BromineDependencyProvider bromineProvider = new BromineDependencyProvider(container);
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(BromineDependency.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(BromineDependency.class), bromineProvider);

        KryptonDependencyProvider kryptonProvider = new KryptonDependencyProvider(container);
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(KryptonDependency.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(KryptonDependency.class), kryptonProvider);

        RubidiumDependencyProvider rubidiumProvider = new RubidiumDependencyProvider(container);
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(RubidiumDependency.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(RubidiumDependency.class), rubidiumProvider);

        StrontiumDependencyProvider strontiumProvider = new StrontiumDependencyProvider(container);
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(StrontiumDependency.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(StrontiumDependency.class), strontiumProvider);

        YttriumDependencyProvider yttriumProvider = YttriumDependencyProvider.INSTANCE;
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(YttriumDependency.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(YttriumDependency.class), yttriumProvider);

        ZirconiumDependencyProvider zirconiumProvider = new ZirconiumDependencyProvider(container);
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(ZirconiumDependency.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(ZirconiumDependency.class), zirconiumProvider);

        NiobiumDependencyProvider niobiumProvider = new NiobiumDependencyProvider(container);
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(NiobiumDependency.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(NiobiumDependency.class), niobiumProvider);

        MolybdenumDependencyProvider molybdenumProvider = new MolybdenumDependencyProvider(container);
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(MolybdenumDependency.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(MolybdenumDependency.class), molybdenumProvider);

        TechnetiumDependencyProvider technetiumProvider = new TechnetiumDependencyProvider(container);
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(TechnetiumDependency.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(TechnetiumDependency.class), technetiumProvider);

        RutheniumDependencyProvider rutheniumProvider = new RutheniumDependencyProvider(container);
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(RutheniumDependency.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(RutheniumDependency.class), rutheniumProvider);

        RhodiumDependencyProvider rhodiumProvider = new RhodiumDependencyProvider(container);
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(RhodiumDependency.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(RhodiumDependency.class), rhodiumProvider);

        PalladiumDependencyProvider palladiumProvider = new PalladiumDependencyProvider(container);
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(PalladiumDependency.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(PalladiumDependency.class), palladiumProvider);

        SilverDependencyProvider silverProvider = new SilverDependencyProvider(container);
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(SilverDependency.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(SilverDependency.class), silverProvider);

        CadmiumDependencyProvider cadmiumProvider = new CadmiumDependencyProvider(container);
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(CadmiumDependency.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(CadmiumDependency.class), cadmiumProvider);

        IndiumDependencyProvider indiumProvider = new IndiumDependencyProvider(container);
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(IndiumDependency.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(IndiumDependency.class), indiumProvider);

        TinDependencyProvider tinProvider = new TinDependencyProvider(container);
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(TinDependency.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(TinDependency.class), tinProvider);

        AntimonyDependencyProvider antimonyProvider = new AntimonyDependencyProvider(container);
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(AntimonyDependency.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(AntimonyDependency.class), antimonyProvider);

        TelluriumDependencyProvider telluriumProvider = new TelluriumDependencyProvider(container);
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(TelluriumDependency.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(TelluriumDependency.class), telluriumProvider);

        IodineDependencyProvider iodineProvider = new IodineDependencyProvider(container);
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(IodineDependency.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(IodineDependency.class), iodineProvider);

        XenonDependencyProvider xenonProvider = new XenonDependencyProvider(container);
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(XenonDependency.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(XenonDependency.class), xenonProvider);

        CaesiumDependencyProvider caesiumProvider = new CaesiumDependencyProvider(container);
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(CaesiumDependency.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(CaesiumDependency.class), caesiumProvider);

        BariumDependencyProvider bariumProvider = new BariumDependencyProvider(container);
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(BariumDependency.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(BariumDependency.class), bariumProvider);

        LanthanumDependencyProvider lanthanumProvider = new LanthanumDependencyProvider(container);
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(LanthanumDependency.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(LanthanumDependency.class), lanthanumProvider);

        CeriumDependencyProvider ceriumProvider = new CeriumDependencyProvider(container);
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(CeriumDependency.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(CeriumDependency.class), ceriumProvider);

        PraseodymiumDependencyProvider praseodymiumProvider = new PraseodymiumDependencyProvider(container);
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(PraseodymiumDependency.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(PraseodymiumDependency.class), praseodymiumProvider);

        NeodymiumDependencyProvider neodymiumProvider = new NeodymiumDependencyProvider(container);
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(NeodymiumDependency.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(NeodymiumDependency.class), neodymiumProvider);

        PromethiumDependencyProvider promethiumProvider = new PromethiumDependencyProvider(container);
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(PromethiumDependency.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(PromethiumDependency.class), promethiumProvider);

        SamariumDependencyProvider samariumProvider = new SamariumDependencyProvider(container);
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(SamariumDependency.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(SamariumDependency.class), samariumProvider);

        EuropiumDependencyProvider europiumProvider = new EuropiumDependencyProvider(container);
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(EuropiumDependency.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(EuropiumDependency.class), europiumProvider);

        GadoliniumDependencyProvider gadoliniumProvider = new GadoliniumDependencyProvider(container);
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(GadoliniumDependency.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(GadoliniumDependency.class), gadoliniumProvider);

        TerbiumDependencyProvider terbiumProvider = new TerbiumDependencyProvider(container);
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(TerbiumDependency.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(TerbiumDependency.class), terbiumProvider);

        DysprosiumDependencyProvider dysprosiumProvider = new DysprosiumDependencyProvider(container);
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(DysprosiumDependency.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(DysprosiumDependency.class), dysprosiumProvider);

        HolmiumDependencyProvider holmiumProvider = new HolmiumDependencyProvider(container);
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(HolmiumDependency.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(HolmiumDependency.class), holmiumProvider);

        ErbiumDependencyProvider erbiumProvider = new ErbiumDependencyProvider(container);
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(ErbiumDependency.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(ErbiumDependency.class), erbiumProvider);

        ThuliumDependencyProvider thuliumProvider = new ThuliumDependencyProvider(container);
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(ThuliumDependency.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(ThuliumDependency.class), thuliumProvider);

        YtterbiumDependencyProvider ytterbiumProvider = YtterbiumDependencyProvider.INSTANCE;
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(YtterbiumDependency.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(YtterbiumDependency.class), ytterbiumProvider);

        // This is the last registration. A new entry goes after it in the same form: a key class
        // not used above, the same log call, then put with the provider.
        LutetiumDependencyProvider lutetiumProvider = new LutetiumDependencyProvider(container);
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(LutetiumDependency.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(LutetiumDependency.class), lutetiumProvider);
    }
}
