/*
 * Pairs the current Router and SdkContext into a new RouterContextPair on each get(). The first
 * provider arrives as a raw Provider, so its type is only checked inside get().
 */
package payments.spay;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PairFactory implements Factory {

  public final Provider<Router> firstProvider;

  public final Provider<SdkContext> secondProvider;

  public PairFactory(Provider firstProvider, SdkContextFactory secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public final Object get() {
    Router first = firstProvider.get();
    SdkContext second = secondProvider.get();
    return new RouterContextPair(first, second);
  }
}
