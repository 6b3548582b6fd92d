/*
 * One LoginState value, kept as a shared INSTANCE, that prints as "CustomTab" and equals every
 * other CustomTabAction.
 */
package org.koin.generated.DefaultKy;

public final class CustomTabAction extends LoginState {
    public static final CustomTabAction INSTANCE;

    static {
        CustomTabAction customTabAction = new CustomTabAction();
        INSTANCE = customTabAction;
    }

    public CustomTabAction() {
        // Every instance passes the same argument, 0, to LoginState, so no two instances differ in
        // state.
        super(0);
    }

    @Override
    public final boolean equals(java.lang.Object object) {
        if (this == object) {
            return true;
        } else {
            if (!(object instanceof CustomTabAction)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The hash is constant because equals compares only the type.
        return 295594735;
    }

    @Override
    public final java.lang.String toString() {
        return "CustomTab";
    }
}
