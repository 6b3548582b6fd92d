/*
 * A singleton marker of IIIIIIIIIIII1II whose text form is Success, with a fixed hash code.
 */
package org.koin.generated.DefaultKy;

public final class I1IIIII1III implements IIIIIIIIIIII1II {
    public static final I1IIIII1III do__2 = new I1IIIII1III();

    @Override
    public final String toString() {
        return "Success";
    }

    @Override
    public final int hashCode() {
        return -1078965485;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // Any instance of this class counts as equal, so a comparison does not depend on identity.
        if (!(other instanceof I1IIIII1III)) {
            return false;
        }

        return true;
    }
}
