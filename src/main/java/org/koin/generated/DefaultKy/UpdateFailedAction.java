/*
 * An ActionEvent with no fields, kept as one shared INSTANCE, that prints as
 * "UpdateWasNotSuccessfully" and equals every other UpdateFailedAction.
 */
package org.koin.generated.DefaultKy;

public final class UpdateFailedAction implements ActionEvent {
    public static final UpdateFailedAction INSTANCE;

    static {
        UpdateFailedAction updateFailedAction = new UpdateFailedAction();
        INSTANCE = updateFailedAction;
    }

    @Override
    public final boolean equals(java.lang.Object object) {
        // Any object of this type counts as equal, whether or not it is the same instance.
        if (this == object) {
            return true;
        } else {
            if (!(object instanceof UpdateFailedAction)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // A fixed hash keeps hashCode consistent with equals.
        return -611345014;
    }

    @Override
    public final java.lang.String toString() {
        return "UpdateWasNotSuccessfully";
    }
}
