/*
 * An OidcStand variant kept as one INSTANCE and built from a fixed hexadecimal string and 0. All
 * instances are equal, share a constant hash and print as "PROM".
 */
package org.koin.generated.DefaultKy;

public final class PromAction extends org.koin.generated.DefaultKy.OidcStand {
    public static final PromAction INSTANCE = new PromAction();

    public PromAction() {
        super("6148523063484d364c7939705a43357a596d56794c6e4a314c3239705a474d3d", 0);
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PromAction)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1924354805;
    }

    @Override
    public final java.lang.String toString() {
        return "PROM";
    }
}
