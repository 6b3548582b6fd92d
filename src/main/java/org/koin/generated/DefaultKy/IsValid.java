/*
 * Session state singleton for the valid case, built once at class load. All IsValid values compare
 * equal, hash to one fixed constant and print as their name.
 */
package org.koin.generated.DefaultKy;

// SessionState
public final class IsValid
implements SessionState {
    public static final IsValid instance;

    static {
        IsValid isValid;
        instance = isValid = new IsValid();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof IsValid)) {
            return false;
        }
        IsValid isValid = (IsValid)object;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1433384958;
    }

    @Override
    public final String toString() {
        return "IsValid";
    }
}
