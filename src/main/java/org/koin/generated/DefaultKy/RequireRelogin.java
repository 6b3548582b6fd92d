/*
 * Stateless LoginFlowState singleton printed as "RequireRelogin". All instances compare equal and
 * share one fixed hash code.
 */
package org.koin.generated.DefaultKy;

public final class RequireRelogin implements LoginFlowState {
    public static final RequireRelogin INSTANCE = new RequireRelogin();

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RequireRelogin)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 884496097;
    }

    @Override
    public String toString() {
        return "RequireRelogin";
    }
}
