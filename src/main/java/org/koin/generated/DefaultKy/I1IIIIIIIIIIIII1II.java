/*
 * A singleton marker of IIIIIIIIIIII1II whose text form is ServiceNotAvailable, with a constant
 * hash code.
 */
package org.koin.generated.DefaultKy;

public final class I1IIIIIIIIIIIII1II implements IIIIIIIIIIII1II {
    public static final I1IIIIIIIIIIIII1II do__2 = new I1IIIIIIIIIIIII1II();

    @Override
    public final String toString() {
        return "ServiceNotAvailable";
    }

    @Override
    public final int hashCode() {
        return 530981787;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // Every instance of this class is equal to every other, so callers may compare with equals
        // or with do__2.
        if (!(other instanceof I1IIIIIIIIIIIII1II)) {
            return false;
        }

        return true;
    }
}
