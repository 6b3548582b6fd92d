/*
 * Builds a PromoViewModel from a context, a view state, a screen navigator, a state store and an
 * event logger. Each provider is resolved on every get(), so each call yields a new view model.
 */
package payments.spay;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromoViewModelFactory implements Factory {

  public final Provider<SdkContext> sdkContextProvider;

  public final Provider<ViewState> viewStateProvider;

  public final Provider<ScreenNavigator> screenNavigatorProvider;

  public final Provider<StateStore> stateStoreProvider;

  public final Provider<EventLogger> eventLoggerProvider;

  /**
   * Raw Provider parameters are stored in typed fields without a check. A wrong argument order
   * therefore fails only when get() reads the values.
   */
  public PromoViewModelFactory(SdkContextFactory sdkContextProvider, Provider viewStateProvider, Provider screenNavigatorProvider, Provider stateStoreProvider, Provider eventLoggerProvider) {
    this.sdkContextProvider = sdkContextProvider;
    this.viewStateProvider = viewStateProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.stateStoreProvider = stateStoreProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  /**
   * Values are fetched in PromoViewModel's constructor order.
   */
  @Override
  public final Object get() {
    SdkContext sdkContext = sdkContextProvider.get();
    ViewState viewState = viewStateProvider.get();
    ScreenNavigator screenNavigator = screenNavigatorProvider.get();
    StateStore stateStore = stateStoreProvider.get();
    EventLogger eventLogger = eventLoggerProvider.get();
    return new PromoViewModel(sdkContext, viewState, screenNavigator, stateStore, eventLogger);
  }
}
