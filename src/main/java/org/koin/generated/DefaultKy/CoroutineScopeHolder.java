/*
 * Holds lazily created coroutine values for the IO, default and unconfined slots. Each value is
 * built on the first call to its getter and then cached by its Lazy.
 */
package org.koin.generated.DefaultKy;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutineScopeHolder implements CoroutineScopes {
    public final Lazy ioScope;
    public final Lazy defaultScope;
    public final Lazy unconfinedScope;

    public CoroutineScopeHolder() {
        // The results of the first and fourth lazy initializers are not kept
        LazyKt.lazy(new CoroutineScopeFactory(this));
        // LazyKt.lazy uses synchronized mode by default, so each initializer runs at most once
        // even across threads.
        ioScope = LazyKt.lazy(new IoScopeInitializer(this));
        defaultScope = LazyKt.lazy(new CoroutineScopeProvider(this));
        LazyKt.lazy(new BackgroundScopeInitializer(this));
        unconfinedScope = LazyKt.lazy(UnconfinedScopeInitializer.INSTANCE);
    }

    public final CoroutineScope getDefaultScope() {
        return (CoroutineScope) defaultScope.getValue();
    }

    public final CoroutineScope getIoScope() {
        return (CoroutineScope) ioScope.getValue();
    }

    public final CoroutineExceptionHandler getExceptionHandler() {
        // The unconfinedScope value is cast to CoroutineExceptionHandler, so its initializer must
        // produce one or this getter throws ClassCastException.
        return (CoroutineExceptionHandler) unconfinedScope.getValue();
    }
}
