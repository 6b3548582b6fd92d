/*
 * Returns a new LocalStore on every get(); the module is only touched by getClass(), which throws
 * if it is null.
 */
package payments.spay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocalStoreFactory implements Factory {

  public final LocalStoreModule module;

  public LocalStoreFactory(LocalStoreModule module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    module.getClass();
    return (LocalStore) Preconditions.checkNotNullFromProvides(new LocalStore());
  }
}
