/*
 * A singleton InfoCardType for the long type_4 card, with text form InfoCardLongType4 and a
 * constant hash code.
 */
package org.koin.generated.DefaultKy;

public final class III1IIl1IIIII extends InfoCardType {
    public static final III1IIl1IIIII do__2 = new III1IIl1IIIII();

    public III1IIl1IIIII() {
        // Passes the type code type_4 and 0 to InfoCardType.
        super("type_4", 0);
    }

    @Override
    public final String toString() {
        return "InfoCardLongType4";
    }

    @Override
    public final int hashCode() {
        return -1765448654;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // Every instance of this class compares equal, consistent with the fixed hashCode.
        if (!(other instanceof III1IIl1IIIII)) {
            return false;
        }

        return true;
    }
}
