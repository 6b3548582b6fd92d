/*
 * Creates a LimitsInteractor from a repository, an event logger, a state store and a view state,
 * fetching each from its provider on every get(). No instance is kept, so each call returns a new
 * interactor.
 */
package payments.spay;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LimitsInteractorFactory implements Factory {

  public final Provider<SdkRepository> repositoryProvider;

  public final Provider<EventLogger> eventLoggerProvider;

  public final Provider<StateStore> stateStoreProvider;

  public final Provider<ViewState> viewStateProvider;

  public LimitsInteractorFactory(Provider<SdkRepository> repositoryProvider, Provider<EventLogger> eventLoggerProvider, Provider<StateStore> stateStoreProvider, Provider<ViewState> viewStateProvider) {
    this.repositoryProvider = repositoryProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.stateStoreProvider = stateStoreProvider;
    this.viewStateProvider = viewStateProvider;
  }

  /**
   * Arguments are fetched in the interactor's constructor order. If any provider throws, no
   * interactor is made.
   */
  @Override
  public final Object get() {
    SdkRepository repository = repositoryProvider.get();
    EventLogger eventLogger = eventLoggerProvider.get();
    StateStore stateStore = stateStoreProvider.get();
    ViewState viewState = viewStateProvider.get();
    return new LimitsInteractor(repository, eventLogger, stateStore, viewState);
  }
}
