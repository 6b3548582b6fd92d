/*
 * A Dagger factory that, on each get call, resolves an SdkContext, the shared PaymentViewState and
 * an SdkRepository, and builds a new SecondaryViewModel from them.
 */
package payments.spay;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecondaryViewModelFactory implements Factory {
    public final Provider<SdkContext> sdkContextProvider;
    public final Provider<PaymentViewState> viewStateProvider;
    public final Provider<SdkRepository> sdkRepositoryProvider;
    public SecondaryViewModelFactory(SdkContextProvider sdkContextProvider, Provider viewStateProvider, Provider sdkRepositoryProvider) {
        this.sdkContextProvider = sdkContextProvider;
        this.viewStateProvider = viewStateProvider;
        this.sdkRepositoryProvider = sdkRepositoryProvider;
    }

    @Override
    public final Object get() {
        // Providers are read at call time, so each view model receives whatever they supply then.
        SdkContext sdkContext = this.sdkContextProvider.get();
        PaymentViewState viewState = this.viewStateProvider.get();
        SdkRepository sdkRepository = this.sdkRepositoryProvider.get();
        return new SecondaryViewModel(sdkContext, viewState, sdkRepository);
    }
}
