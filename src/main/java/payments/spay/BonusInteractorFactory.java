/*
 * Builds a new BonusInteractor on every get(). It fetches the repository first and then the state
 * store from their providers, and caches no instance between calls.
 */
package payments.spay;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BonusInteractorFactory implements Factory {

  public final Provider<SdkRepository> repositoryProvider;

  public final Provider<StateStore> stateStoreProvider;

  public BonusInteractorFactory(Provider<SdkRepository> repositoryProvider, Provider<StateStore> stateStoreProvider) {
    this.repositoryProvider = repositoryProvider;
    this.stateStoreProvider = stateStoreProvider;
  }

  @Override
  public final Object get() {
    SdkRepository repository = repositoryProvider.get();
    StateStore stateStore = stateStoreProvider.get();
    return new BonusInteractor(repository, stateStore);
  }
}
