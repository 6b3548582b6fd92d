/*
 * An InfoCardType variant with the key "type_3", kept as one INSTANCE. All instances are equal and
 * share a constant hash code.
 */
package org.koin.generated.DefaultKy;

public final class InfoCardLongType3 extends InfoCardType {
    public static final InfoCardLongType3 INSTANCE = new InfoCardLongType3();

    public InfoCardLongType3() {
        super("type_3", 0);
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof InfoCardLongType3)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1765448655;
    }

    @Override
    public final java.lang.String toString() {
        return "InfoCardLongType3";
    }
}
