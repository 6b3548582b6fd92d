/*
 * Stateless LoginState singleton printed as "ReLogin". Any ReLoginState equals any other, and all
 * instances share one fixed hash code consistent with that equality.
 */
package org.koin.generated.DefaultKy;

public final class ReLoginState extends LoginState {
    public static final ReLoginState INSTANCE = new ReLoginState();

    public ReLoginState() {
        super(0);
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else {
            return other instanceof ReLoginState;
        }
    }

    @Override
    public int hashCode() {
        return 1739305025;
    }

    @Override
    public String toString() {
        return "ReLogin";
    }
}
