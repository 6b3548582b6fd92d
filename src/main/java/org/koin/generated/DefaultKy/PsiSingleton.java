/*
 * Singleton OidcStand case created once at class load, passing a fixed string and 0 to the
 * OidcStand constructor. Every PsiSingleton compares equal and hashes to one fixed value. toString
 * returns "PSI", not the class name.
 */
package org.koin.generated.DefaultKy;

public final class PsiSingleton
extends OidcStand {
    public static final PsiSingleton instance;

    static {
        PsiSingleton psiSingleton;
        instance = psiSingleton = new PsiSingleton();
    }

    public PsiSingleton() {
        super("6148523063484d364c7939705a43317763326b7563324a6c63693579645339766157526a", 0);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof PsiSingleton)) {
            return false;
        }
        PsiSingleton psiSingleton = (PsiSingleton)object;
        return true;
    }

    @Override
    public final int hashCode() {
        return 2016134043;
    }

    @Override
    public final String toString() {
        return "PSI";
    }
}
