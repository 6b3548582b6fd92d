/*
 * Stateless LoginState case with one shared instance created at class load and 0 passed to the
 * LoginState constructor. Every Browser equals every other, hashes to a fixed constant and prints
 * as "Browser".
 */
package org.koin.generated.DefaultKy;

// LoginState
public final class Browser
extends LoginState {
    public static final Browser instance;

    static {
        Browser browser;
        instance = browser = new Browser();
    }

    public Browser() {
        super(0);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof Browser)) {
            return false;
        }
        Browser browser = (Browser)object;
        // Any Browser matches, since the type has no fields to compare.
        return true;
    }

    @Override
    public final int hashCode() {
        return 828899955;
    }

    @Override
    public final String toString() {
        return "Browser";
    }
}
