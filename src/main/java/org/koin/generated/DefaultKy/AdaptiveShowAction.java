/*
 * A UI event with no fields, kept as one shared INSTANCE created when the class loads, which
 * prints as "AdaptiveShow".
 */
package org.koin.generated.DefaultKy;

public final class AdaptiveShowAction implements UiEvent {
    public static final AdaptiveShowAction INSTANCE;

    static {
        AdaptiveShowAction adaptiveShowAction = new AdaptiveShowAction();
        INSTANCE = adaptiveShowAction;
    }

    /**
     * Equality depends only on the type, so a second AdaptiveShowAction made through the default
     * constructor still equals INSTANCE.
     */
    @Override
    public final boolean equals(java.lang.Object object) {
        if (this == object) {
            return true;
        } else {
            if (!(object instanceof AdaptiveShowAction)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // A fixed hash keeps hashCode consistent with the type-only equality in equals.
        return -1283894987;
    }

    @Override
    public final java.lang.String toString() {
        return "AdaptiveShow";
    }
}
