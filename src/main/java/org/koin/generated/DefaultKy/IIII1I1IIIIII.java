/*
 * A singleton marker of IIIIIIIIIIII1II whose text form is IsEmpty, with a constant hash code.
 */
package org.koin.generated.DefaultKy;

public final class IIII1I1IIIIII implements IIIIIIIIIIII1II {
    public static final IIII1I1IIIIII do__2 = new IIII1I1IIIIII();

    @Override
    public final String toString() {
        return "IsEmpty";
    }

    @Override
    public final int hashCode() {
        return -1448723117;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // Any instance of this class is equal to any other, not just do__2.
        if (!(other instanceof IIII1I1IIIIII)) {
            return false;
        }

        return true;
    }
}
