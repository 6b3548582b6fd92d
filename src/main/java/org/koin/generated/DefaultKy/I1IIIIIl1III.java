/*
 * A singleton marker of IIIIIIIIIIII1II whose text form is IsNotValid, with a constant hash code.
 */
package org.koin.generated.DefaultKy;

public final class I1IIIIIl1III implements IIIIIIIIIIII1II {
    public static final I1IIIIIl1III do__2 = new I1IIIIIl1III();

    @Override
    public final String toString() {
        return "IsNotValid";
    }

    @Override
    public final int hashCode() {
        return 1582613283;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // Any instance of this class is equal, so equality does not rely on the shared do__2
        // object.
        if (!(other instanceof I1IIIIIl1III)) {
            return false;
        }

        return true;
    }
}
