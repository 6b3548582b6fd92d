/*
 * Stateless LoginState singleton printed as "Loading". Any LoadingState equals any other, and all
 * instances share one fixed hash code consistent with that equality.
 */
package org.koin.generated.DefaultKy;

public final class LoadingState extends LoginState {
    public static final LoadingState INSTANCE = new LoadingState();

    public LoadingState() {
        super(0);
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else {
            return other instanceof LoadingState;
        }
    }

    @Override
    public int hashCode() {
        return 1014610055;
    }

    @Override
    public String toString() {
        return "Loading";
    }
}
