/*
 * Stateless LoginFlowState singleton printed as "ServiceError". All instances compare equal and
 * share one fixed hash code.
 */
package org.koin.generated.DefaultKy;

public final class ServiceErrorState implements LoginFlowState {
    public static final ServiceErrorState INSTANCE = new ServiceErrorState();

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ServiceErrorState)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -360160445;
    }

    @Override
    public String toString() {
        return "ServiceError";
    }
}
