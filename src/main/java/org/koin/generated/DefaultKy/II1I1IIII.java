/*
 * A singleton marker of III1IIIIIl1IIIII whose text form is Browser, with a constant hash code.
 */
package org.koin.generated.DefaultKy;

public final class II1I1IIII implements III1IIIIIl1IIIII {
    public static final II1I1IIII do__2 = new II1I1IIII();

    @Override
    public final String toString() {
        return "Browser";
    }

    @Override
    public final int hashCode() {
        return -300682800;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // Any instance of this class counts as equal, not just do__2.
        if (!(other instanceof II1I1IIII)) {
            return false;
        }

        return true;
    }
}
