/*
 * A singleton marker of III1IIIIIl1IIIII whose text form is CustomTab, with a constant hash code.
 */
package org.koin.generated.DefaultKy;

public final class II1IIIIIIIIIIlI1III implements III1IIIIIl1IIIII {
    public static final II1IIIIIIIIIIlI1III do__2 = new II1IIIIIIIIIIlI1III();

    @Override
    public final String toString() {
        return "CustomTab";
    }

    @Override
    public final int hashCode() {
        return 1393293068;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // Every instance of this class is equal, so comparison with do__2 through equals does not
        // depend on identity.
        if (!(other instanceof II1IIIIIIIIIIlI1III)) {
            return false;
        }

        return true;
    }
}
