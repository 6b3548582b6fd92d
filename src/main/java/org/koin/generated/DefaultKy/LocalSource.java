/*
 * An OidcStand variant kept as one INSTANCE and built from a fixed hexadecimal string and 0. All
 * instances are equal, share a constant hash and print as "LOCAL".
 */
package org.koin.generated.DefaultKy;

public final class LocalSource extends org.koin.generated.DefaultKy.OidcStand {
    public static final LocalSource INSTANCE = new LocalSource();

    public LocalSource() {
        super("6148523063446f764c327876593246736147397a64446f344d4467774c3239705a474d3d", 0);
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof LocalSource)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 470747904;
    }

    @Override
    public final java.lang.String toString() {
        return "LOCAL";
    }
}
