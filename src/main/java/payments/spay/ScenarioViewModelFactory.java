/*
 * A Dagger factory that holds seven providers and, on each get call, resolves every one and builds
 * a new ScenarioViewModel from them. Because resolution happens in get, scoping is set by the
 * providers themselves: each call can get fresh or shared dependencies, depending on what the
 * providers return.
 */
package payments.spay;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScenarioViewModelFactory implements Factory {
    public final Provider<SdkContext> mainProvider;
    public final Provider<PaymentViewState> viewStateProvider;
    public final Provider<SdkRepository> sdkRepositoryProvider;
    public final Provider<PaymentRepository> paymentRepositoryProvider;
    public final Provider<ErrorHandler> errorHandlerProvider;
    public final Provider<UserInfoRepository> userInfoRepositoryProvider;
    public final Provider<ConfigRepository> configRepositoryProvider;
    /**
     * mainProvider is typed as SdkContextProvider while the rest are raw Providers, whose element
     * types are checked only when get casts their results.
     */
    public ScenarioViewModelFactory(SdkContextProvider mainProvider, Provider viewStateProvider, Provider sdkRepositoryProvider, Provider paymentRepositoryProvider, Provider errorHandlerProvider, Provider userInfoRepositoryProvider, Provider configRepositoryProvider) {
        this.mainProvider = mainProvider;
        this.viewStateProvider = viewStateProvider;
        this.sdkRepositoryProvider = sdkRepositoryProvider;
        this.paymentRepositoryProvider = paymentRepositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.userInfoRepositoryProvider = userInfoRepositoryProvider;
        this.configRepositoryProvider = configRepositoryProvider;
    }

    @Override
    public final Object get() {
        // Resolves the providers in constructor order; the arguments must keep the order of the
        // ScenarioViewModel constructor.
        SdkContext main = this.mainProvider.get();
        PaymentViewState viewState = this.viewStateProvider.get();
        SdkRepository sdkRepository = this.sdkRepositoryProvider.get();
        PaymentRepository paymentRepository = this.paymentRepositoryProvider.get();
        ErrorHandler errorHandler = this.errorHandlerProvider.get();
        UserInfoRepository userInfoRepository = this.userInfoRepositoryProvider.get();
        ConfigRepository configRepository = this.configRepositoryProvider.get();
        return new ScenarioViewModel(main, viewState, sdkRepository, paymentRepository, errorHandler, userInfoRepository, configRepository);
    }
}
