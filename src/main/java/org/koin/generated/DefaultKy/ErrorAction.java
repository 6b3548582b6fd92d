/*
 * One LoginState value, kept as a shared INSTANCE, that prints as "Error" and equals every other
 * ErrorAction.
 */
package org.koin.generated.DefaultKy;

public final class ErrorAction extends LoginState {
    public static final ErrorAction INSTANCE;

    static {
        ErrorAction errorAction = new ErrorAction();
        INSTANCE = errorAction;
    }

    public ErrorAction() {
        // Passes the same argument, 0, to LoginState for every instance.
        super(0);
    }

    @Override
    public final boolean equals(java.lang.Object object) {
        if (this == object) {
            return true;
        } else {
            if (!(object instanceof ErrorAction)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The hash is constant because equals compares only the type.
        return -327090157;
    }

    @Override
    public final java.lang.String toString() {
        return "Error";
    }
}
