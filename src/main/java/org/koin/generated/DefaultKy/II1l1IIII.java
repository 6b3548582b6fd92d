/*
 * A singleton InfoCardType for the long type_1 card, with text form InfoCardLongType1 and a
 * constant hash code.
 */
package org.koin.generated.DefaultKy;

public final class II1l1IIII extends InfoCardType {
    public static final II1l1IIII do__2 = new II1l1IIII();

    public II1l1IIII() {
        // Passes the type code type_1 and 0 to InfoCardType.
        super("type_1", 0);
    }

    @Override
    public final String toString() {
        return "InfoCardLongType1";
    }

    @Override
    public final int hashCode() {
        return -1765448657;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // Any instance of this class is equal to any other.
        if (!(other instanceof II1l1IIII)) {
            return false;
        }

        return true;
    }
}
