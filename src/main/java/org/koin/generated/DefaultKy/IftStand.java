/*
 * An OidcStand variant kept as one INSTANCE and built from a fixed hexadecimal string and 0. All
 * instances are equal, and each prints as "IFT".
 */
package org.koin.generated.DefaultKy;

public final class IftStand extends org.koin.generated.DefaultKy.OidcStand {
    public static final IftStand INSTANCE = new IftStand();

    public IftStand() {
        super("6148523063484d364c7939705a4331705a6e517563324a6c63693579645339766157526a", 0);
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof IftStand)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash matches the type-only equality above.
        return 2016126924;
    }

    @Override
    public final java.lang.String toString() {
        return "IFT";
    }
}
