/*
 * Session state singleton for the expired case, created once at class load. Every HasExpire is
 * equal to every other, returns the same constant hash and prints its own name.
 */
package org.koin.generated.DefaultKy;

// SessionState
public final class HasExpire
implements SessionState {
    public static final HasExpire instance;

    static {
        HasExpire hasExpire;
        instance = hasExpire = new HasExpire();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof HasExpire)) {
            return false;
        }
        HasExpire hasExpire = (HasExpire)object;
        return true;
    }

    @Override
    public final int hashCode() {
        return 880682857;
    }

    @Override
    public final String toString() {
        return "HasExpire";
    }
}
