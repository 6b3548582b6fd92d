/*
 * Supplies a new DefaultNetworkConfig on each get(). The module's getClass() call throws if the
 * module is null.
 */
package payments.spay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DefaultNetworkConfigFactory implements Factory {

  public final DefaultNetworkConfigModule module;

  public DefaultNetworkConfigFactory(DefaultNetworkConfigModule module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    module.getClass();
    return (NetworkConfig) Preconditions.checkNotNullFromProvides(new DefaultNetworkConfig());
  }
}
