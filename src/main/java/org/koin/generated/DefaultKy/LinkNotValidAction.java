/*
 * An ActionEvent with no fields, kept as one shared INSTANCE, that prints as "LinkIsNotValid" and
 * equals every other LinkNotValidAction.
 */
package org.koin.generated.DefaultKy;

public final class LinkNotValidAction implements ActionEvent {
    public static final LinkNotValidAction INSTANCE;

    static {
        LinkNotValidAction linkNotValidAction = new LinkNotValidAction();
        INSTANCE = linkNotValidAction;
    }

    @Override
    public final boolean equals(java.lang.Object object) {
        // Any object of this type counts as equal, whether or not it is the same instance.
        if (this == object) {
            return true;
        } else {
            if (!(object instanceof LinkNotValidAction)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // A fixed hash keeps hashCode consistent with equals.
        return -2015746371;
    }

    @Override
    public final java.lang.String toString() {
        return "LinkIsNotValid";
    }
}
