/*
 * Singleton InfoCardType built with the string "type_2" and 0. Any two instances compare equal,
 * and it has a fixed hash code and a constant string form.
 */
package org.koin.generated.DefaultKy;

public final class InfoCardLongType2 extends InfoCardType {
    public static final InfoCardLongType2 INSTANCE = new InfoCardLongType2();

    public InfoCardLongType2() {
        super("type_2", 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof InfoCardLongType2)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -1765448656;
    }

    @Override
    public String toString() {
        return "InfoCardLongType2";
    }
}
