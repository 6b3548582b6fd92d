/*
 * Wraps the repository its provider returns in a new RepositoryReader on every get(); nothing is
 * cached between calls.
 */
package payments.spay;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryReaderFactory implements Factory {

  public final Provider<SdkRepository> repositoryProvider;

  public RepositoryReaderFactory(Provider<SdkRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final Object get() {
    return new RepositoryReader(repositoryProvider.get());
  }
}
