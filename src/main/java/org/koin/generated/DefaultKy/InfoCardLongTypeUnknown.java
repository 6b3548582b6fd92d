/*
 * An InfoCardType variant with the key "type_unknown", kept as one INSTANCE. All instances are
 * equal and share one constant hash code.
 */
package org.koin.generated.DefaultKy;

public final class InfoCardLongTypeUnknown extends InfoCardType {
    public static final InfoCardLongTypeUnknown INSTANCE = new InfoCardLongTypeUnknown();

    public InfoCardLongTypeUnknown() {
        super("type_unknown", 0);
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof InfoCardLongTypeUnknown)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -2036584024;
    }

    @Override
    public final java.lang.String toString() {
        return "InfoCardLongTypeUnknown";
    }
}
