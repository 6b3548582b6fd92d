/*
 * Static accessor that returns StateProvider.DEFAULT and creates nothing.
 */
package org.koin.generated.DefaultKy;

public abstract class DefaultStateProviderKt {
    public static StateProvider getDefaultState() {
        return StateProvider.DEFAULT;
    }
}
