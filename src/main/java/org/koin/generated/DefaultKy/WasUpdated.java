/*
 * Session state singleton for the updated case, created once at class load. Any two WasUpdated
 * values are equal, both hash to the same constant, and each prints its name.
 */
package org.koin.generated.DefaultKy;

// SessionState
public final class WasUpdated
implements SessionState {
    public static final WasUpdated instance;

    static {
        WasUpdated wasUpdated;
        instance = wasUpdated = new WasUpdated();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof WasUpdated)) {
            return false;
        }
        WasUpdated wasUpdated = (WasUpdated)object;
        return true;
    }

    @Override
    public final int hashCode() {
        return -341532542;
    }

    @Override
    public final String toString() {
        return "WasUpdated";
    }
}
