/*
 * A Dagger factory that holds eight providers. On each get call it pulls one instance from every
 * provider and builds a new PaymentViewModel from them. Dependencies are resolved when get runs,
 * not when the factory is built, so each view model gets whatever the providers supply at that
 * moment.
 */
package payments.spay;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentViewModelFactory implements Factory {
    public final Provider<SdkContext> sdkContextProvider;
    public final Provider<PaymentViewState> viewStateProvider;
    public final Provider<ScenarioManager> scenarioProvider;
    public final Provider<SdkRepository> sdkRepositoryProvider;
    public final Provider<PaymentRepository> paymentRepositoryProvider;
    public final Provider<OrderRepository> orderRepositoryProvider;
    public final Provider<CardsRepository> cardsRepositoryProvider;
    public final Provider<AuthRepository> authRepositoryProvider;
    /**
     * Only the first parameter has a specific type; the other seven are raw Providers, so their
     * element types are not checked here. A mismatch shows up as a ClassCastException the first
     * time get reads from that provider.
     */
    public PaymentViewModelFactory(SdkContextProvider sdkContextProvider, Provider viewStateProvider, Provider scenarioProvider, Provider sdkRepositoryProvider, Provider paymentRepositoryProvider, Provider orderRepositoryProvider, Provider cardsRepositoryProvider, Provider authRepositoryProvider) {
        this.sdkContextProvider = sdkContextProvider;
        this.viewStateProvider = viewStateProvider;
        this.scenarioProvider = scenarioProvider;
        this.sdkRepositoryProvider = sdkRepositoryProvider;
        this.paymentRepositoryProvider = paymentRepositoryProvider;
        this.orderRepositoryProvider = orderRepositoryProvider;
        this.cardsRepositoryProvider = cardsRepositoryProvider;
        this.authRepositoryProvider = authRepositoryProvider;
    }
    @Override
    public final Object get() {
        // Reads all eight providers in this order before building; the arguments below must stay
        // in the order the PaymentViewModel constructor expects.
        SdkContext sdkContext = this.sdkContextProvider.get();
        PaymentViewState viewState = this.viewStateProvider.get();
        ScenarioManager scenarioManager = this.scenarioProvider.get();
        SdkRepository sdkRepository = this.sdkRepositoryProvider.get();
        PaymentRepository paymentRepository = this.paymentRepositoryProvider.get();
        OrderRepository orderRepository = this.orderRepositoryProvider.get();
        CardsRepository cardsRepository = this.cardsRepositoryProvider.get();
        AuthRepository authRepository = this.authRepositoryProvider.get();
        // Every call returns a new view model; the factory keeps no reference to it.
        return new PaymentViewModel(sdkContext, viewState, scenarioManager, sdkRepository, paymentRepository, orderRepository, cardsRepository, authRepository);
    }
}
