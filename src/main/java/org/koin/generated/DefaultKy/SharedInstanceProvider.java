/*
 * Returns the AuthRamStorage held by the SIDLoginManager lazy, which creates it on first access
 * and reuses it afterwards.
 */
package org.koin.generated.DefaultKy;

import kotlin.Lazy;

public final class SharedInstanceProvider {

    public static final AuthRamStorage getSharedInstance() {
        Lazy delegate = SIDLoginManager.storageLazy;
        return (AuthRamStorage) SIDLoginManager.storageLazy.getValue();
    }
}
