/*
 * Fills one dependency container with provider objects, one for each of 47 key types, where each
 * key is the Kotlin class object returned by Reflection.getOrCreateKotlinClass.
 * registerLazyDependencies is the single entry point. It fetches the container once, then for each
 * type it obtains a provider, logs a message naming the type, and stores the provider under that
 * key with put. Forty-five providers are constructed here with the same container; the other two
 * are taken from existing objects. The method only records providers and never asks any of them
 * for a dependency, which matches the "added lazily" wording of every log message.
 */
package org.koin.generated.DefaultKy;

import android.content.res.Resources;

import kotlin.jvm.internal.Reflection;

import okhttp3.OkHttpClient;

import sid.sdk.global.utils.sms.SIDSMSBroadcastReceiver;

/**
 * Declared abstract and holding only a static method, so it is never instantiated; callers invoke
 * registerLazyDependencies on the class itself.
 */
public abstract class LazyDependencyRegistry {

    /**
     * Регистрирует в контейнере отложенные зависимости, записывая в лог каждую из них.
     */
    public static final void registerLazyDependencies() {
        DiContainer containerInstance = DiContainer.INSTANCE;
        // Every provider below receives this one container in its constructor, and every
        // DiLogger.log call is given it as its last argument, so all 47 registrations from one
        // call land in the same container.
        DiContainer container = ContainerProvider.getContainer();

        // Keyed by android.content.res.Resources, so a lookup for that platform type reaches this
        // provider rather than any Resources object built here.
        ContextResourcesProvider resourcesProvider = new ContextResourcesProvider(container);
        // Every registration follows this pattern. The KClass is computed twice: once for the
        // Russian log text, which reads "dependency added lazily - " followed by the class's
        // string form, and once as the put key. put is called on whatever DiLogger.log returns.
        // The null and 12 arguments are the same on every call. If a constructor or put throws,
        // Java stops the method there: earlier registrations stay in the container and later ones
        // are never made.
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(Resources.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(Resources.class), resourcesProvider);

        OkHttpClientBuilderProvider okHttpBuilderProvider = new OkHttpClientBuilderProvider(container);
        // The key is the nested OkHttpClient.Builder class, not OkHttpClient. A request for the
        // builder type finds this provider, and this method registers nothing under OkHttpClient
        // itself.
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(OkHttpClient.Builder.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(OkHttpClient.Builder.class), okHttpBuilderProvider);

        // Unlike its neighbours, this provider is not built with the container. It comes from
        // InstanceFactoryLambda2.Companion.getInstance(), so whatever that call returns is what
        // gets stored under CoroutineScopes.
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(CoroutineScopes.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(CoroutineScopes.class), InstanceFactoryLambda2.Companion.getInstance());

        OkHttpConfigurerProvider okHttpConfigurerProvider = new OkHttpConfigurerProvider(container);
        // The key is DefaultOkHttpConfigurerHolder, which is separate from the
        // OkHttpClient.Builder entry above. Each of the two types has its own provider and key.
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(DefaultOkHttpConfigurerHolder.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(DefaultOkHttpConfigurerHolder.class), okHttpConfigurerProvider);

        DiResolveLambda tokenState = new DiResolveLambda(container);
        // A DiResolveLambda bound to the container answers requests for AuthTokenStore. The local
        // name tokenState has no effect; only the put key decides which type it serves.
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(AuthTokenStore.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(AuthTokenStore.class), tokenState);

        ContextProvider2 contextProviderService = new ContextProvider2(container);
        // ContextProvider2 is stored under ContextHolder. As with every entry, the pairing of
        // provider and type is fixed only by this put call.
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(ContextHolder.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(ContextHolder.class), contextProviderService);

        AppTokenStorageProvider appTokenStorageProvider = new AppTokenStorageProvider(container);
        // AppTokenStorage and AppTokenRepository, on the next registration, get separate providers
        // under separate keys, so one can be looked up without the other.
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(AppTokenStorage.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(AppTokenStorage.class), appTokenStorageProvider);

        AppTokenRepositoryProvider appTokenRepositoryProvider = new AppTokenRepositoryProvider(container);
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(AppTokenRepository.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(AppTokenRepository.class), appTokenRepositoryProvider);

        ConfigRepositoryProvider configRepositoryProvider = new ConfigRepositoryProvider(container);
        // The key is AnalyticsConfig, so lookups for that type reach ConfigRepositoryProvider.
        // Which type a provider serves comes from the put key, not from the provider's class name.
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(AnalyticsConfig.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(AnalyticsConfig.class), configRepositoryProvider);

        ConfigCheckProvider configCheckProvider = new ConfigCheckProvider(container);
        // CheckConfigUseCase is registered after AnalyticsConfig. Nothing in this method links the
        // two entries beyond that order.
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(CheckConfigUseCase.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(CheckConfigUseCase.class), configCheckProvider);

        SafeInstanceResolverLambda safeInstanceResolverLambda = new SafeInstanceResolverLambda(container);
        // SafeInstanceResolverLambda serves AuthRamStorage. It is constructed with the same
        // container as every other provider here.
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(AuthRamStorage.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(AuthRamStorage.class), safeInstanceResolverLambda);

        AuthManagerProvider AuthOrch = new AuthManagerProvider(container);
        // The local name AuthOrch is only a variable; the key that matters is AuthManager.
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(AuthManager.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(AuthManager.class), AuthOrch);

        ResolvedServiceProvider resolvedServiceProvider = new ResolvedServiceProvider(container);
        // ResolvedServiceProvider is stored under AuthHandler.
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(AuthHandler.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(AuthHandler.class), resolvedServiceProvider);

        DependencyLookup2 dependencyLookup2 = new DependencyLookup2(container);
        // DependencyLookup2 is stored under GeneralRamStorage, one of several RAM storage keys in
        // this method. The others are AuthRamStorage, UiRamStorage, ConfigRamStorage and
        // PdfRamStorage.
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(GeneralRamStorage.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(GeneralRamStorage.class), dependencyLookup2);

        DependencyResolver dependencyResolver = new DependencyResolver(container);
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(SidAuthFeatures.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(SidAuthFeatures.class), dependencyResolver);

        DependencyTripleResolver depecencyTriple = new DependencyTripleResolver(container);
        // DependencyTripleResolver is stored under StorageHolder. StorageBundle, registered
        // further down, is a different key with its own provider.
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(StorageHolder.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(StorageHolder.class), depecencyTriple);

        AuthAnalyticsProvider authAnalyticsProvider = new AuthAnalyticsProvider(container);
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(AuthAnalyticsTracker.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(AuthAnalyticsTracker.class), authAnalyticsProvider);

        UiStateStoreProvider uiStateStoreProvider = new UiStateStoreProvider(container);
        // UiStateStoreProvider serves UiRamStorage.
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(UiRamStorage.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(UiRamStorage.class), uiStateStoreProvider);

        ConfigInternalProvider configInterProv = new ConfigInternalProvider(container);
        // The configuration entries are registered separately: ConfigInternalStorage here, then
        // ConfigRamStorage, ConfigSyncController and ConfigHolder. Each has its own provider.
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(ConfigInternalStorage.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(ConfigInternalStorage.class), configInterProv);

        ConfigRamProvider configRamProv = new ConfigRamProvider(container);
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(ConfigRamStorage.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(ConfigRamStorage.class), configRamProv);

        ConfigSyncProvider configSyncProvider = new ConfigSyncProvider(container);
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(ConfigSyncController.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(ConfigSyncController.class), configSyncProvider);

        ConfigStorageProvider strCnf = new ConfigStorageProvider(container);
        // strCnf is a ConfigStorageProvider, and its key is ConfigHolder, not a storage type.
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(ConfigHolder.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(ConfigHolder.class), strCnf);

        ElkEventSinkHolder elk = new ElkEventSinkHolder(container);
        // ElkEventSinkHolder is stored under ElkEventSink. The Elk-named keys that follow
        // (ElkRootsCoordinator, ElkRepository, ElkDataProcessor, ElkSessionController) each get
        // their own provider.
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(ElkEventSink.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(ElkEventSink.class), elk);

        InstanceResolverLambda instanceResolverLambda = new InstanceResolverLambda(container);
        // InstanceResolverLambda serves AuthInitializer. It is registered between the Elk entries
        // but is independent of them in this method.
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(AuthInitializer.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(AuthInitializer.class), instanceResolverLambda);

        ElkRootsProvider elkRoot = new ElkRootsProvider(container);
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(ElkRootsCoordinator.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(ElkRootsCoordinator.class), elkRoot);

        ElkRepositoryProvider elkRepositoryProvider = new ElkRepositoryProvider(container);
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(ElkRepository.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(ElkRepository.class), elkRepositoryProvider);

        DependencyResolver3 resolver = new DependencyResolver3(container);
        // DependencyResolver3 is stored under DependencyBundle. DependencyResolver and
        // DependencyResolver2 are registered under SidAuthFeatures and ElkSessionController, so
        // the numbering does not match key order.
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(DependencyBundle.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(DependencyBundle.class), resolver);

        ElkDataProcessorFactory elkProcessorFactory = new ElkDataProcessorFactory(container);
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(ElkDataProcessor.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(ElkDataProcessor.class), elkProcessorFactory);

        DependencyResolver2 dependencyResolver2 = new DependencyResolver2(container);
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(ElkSessionController.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(ElkSessionController.class), dependencyResolver2);

        ContainerDependencyResolver2 containerDependencyResolver2 = new ContainerDependencyResolver2(container);
        // OkConnectorWrapper, NetworkClientHolder on the next registration, and HttpClientProvider
        // after it are three distinct network-related keys, each with its own provider instance.
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(OkConnectorWrapper.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(OkConnectorWrapper.class), containerDependencyResolver2);

        ResolveDependenciesLambda resolveDependenciesLambda = new ResolveDependenciesLambda(container);
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(NetworkClientHolder.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(NetworkClientHolder.class), resolveDependenciesLambda);

        HttpClientsProvider httpClientsProvider = new HttpClientsProvider(container);
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(HttpClientProvider.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(HttpClientProvider.class), httpClientsProvider);

        SidUriCreatorProvider sidUriCreatorProvider = new SidUriCreatorProvider(container);
        // SidUriCreatorProvider is stored under SIDLoginManager, so a request for SIDLoginManager
        // reaches this provider.
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(SIDLoginManager.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(SIDLoginManager.class), sidUriCreatorProvider);

        DependencyResolveLambda2 dependencyResolveLambda2 = new DependencyResolveLambda2(container);
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(SidUiTracker.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(SidUiTracker.class), dependencyResolveLambda2);

        AuthSharedPreferencesStorageProvider authSharedPreferencesStorageProvider = new AuthSharedPreferencesStorageProvider(container);
        // AuthSharedPreferencesStorage is stored separately from the RAM storage keys above.
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(AuthSharedPreferencesStorage.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(AuthSharedPreferencesStorage.class), authSharedPreferencesStorageProvider);

        EventTrackerProvider eventTrackerProvider = new EventTrackerProvider(container);
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(EventTracker.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(EventTracker.class), eventTrackerProvider);

        AppTokenCoordinatorProvider appTokenCoordinatorProvider = new AppTokenCoordinatorProvider(container);
        // The app-token entries are spread over the method: AppTokenStorage and AppTokenRepository
        // near the top, then AppTokenCoordinator here and AppTokenSessionManager below.
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(AppTokenCoordinator.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(AppTokenCoordinator.class), appTokenCoordinatorProvider);

        DependencyPairResolver dependencyPairResolver = new DependencyPairResolver(container);
        // DependencyPairResolver is stored under StorageBundle.
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(StorageBundle.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(StorageBundle.class), dependencyPairResolver);

        AppTokenSessionManagerProvider appTokenSessionManagerProvider = new AppTokenSessionManagerProvider(container);
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(AppTokenSessionManager.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(AppTokenSessionManager.class), appTokenSessionManagerProvider);

        DependencyTripleFactory dependencyTripleFactory = new DependencyTripleFactory(container);
        // DependencyTripleFactory serves WebViewAuthViewModel, so view-model requests for that
        // type also go through this container.
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(WebViewAuthViewModel.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(WebViewAuthViewModel.class), dependencyTripleFactory);

        SmsReceiverProvider smsReceiverProvider = new SmsReceiverProvider(container);
        // The key is SIDSMSBroadcastReceiver from the imported sid.sdk.global.utils.sms package,
        // which is one of the three types in this file brought in by an import statement.
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(SIDSMSBroadcastReceiver.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(SIDSMSBroadcastReceiver.class), smsReceiverProvider);

        CoroutineScopesLookup pdfRamStorageProvider = new CoroutineScopesLookup(container);
        // A CoroutineScopesLookup is stored under PdfRamStorage, despite the local variable's
        // name. It is unrelated to the CoroutineScopes key, which uses a different provider.
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(PdfRamStorage.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(PdfRamStorage.class), pdfRamStorageProvider);

        DownloadPdfUseCaseProvider downloadPdfUseCaseProvider = new DownloadPdfUseCaseProvider(container);
        // DownloadPdfUseCase and ClearPdfDataUseCase, on the next registration, have separate
        // providers. PdfUseCaseHolder, below, is a third key with its own provider.
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(DownloadPdfUseCase.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(DownloadPdfUseCase.class), downloadPdfUseCaseProvider);

        DiDependencyResolver diDependencyResolver = new DiDependencyResolver(container);
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(ClearPdfDataUseCase.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(ClearPdfDataUseCase.class), diDependencyResolver);

        DependencyPairLookup dependencyPairLookup = new DependencyPairLookup(container);
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(PdfUseCaseHolder.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(PdfUseCaseHolder.class), dependencyPairLookup);

        ResolvePairLambda resolvePairLambda = new ResolvePairLambda(container);
        // ResolvePairLambda serves PdfDownloader.
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(PdfDownloader.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(PdfDownloader.class), resolvePairLambda);

        // This provider comes from an INSTANCE field and takes no container.
        EmptyInstanceFactory emptyInstanceFactory = EmptyInstanceFactory.INSTANCE;
        // This is the last of the 47 registrations. It stores the value read from
        // EmptyInstanceFactory's INSTANCE field rather than a newly constructed provider, so
        // repeated calls of this method put that same field value under PdfPageRenderer. Nothing
        // follows this put, and the method returns without checking the container.
        DiLogger.log("DI CONTAINER", "Добавлена зависимость отложенно - " + Reflection.getOrCreateKotlinClass(PdfPageRenderer.class), null, 12, container).put(Reflection.getOrCreateKotlinClass(PdfPageRenderer.class), emptyInstanceFactory);

    }
}
