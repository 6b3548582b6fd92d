package org.koin.generated.DefaultKy;

import kotlinx.coroutines.CoroutineScope;

/**
 * The SDK's coroutine scopes: the default one for its state and events, the IO one for network and
 * storage work.
 */
public interface CoroutineScopes {
    CoroutineScope getDefaultScope();

    CoroutineScope getIoScope();
}
