/*
 * Field-less marker value with one shared instance built at class load. All CancelDialog objects
 * compare equal, share a fixed hash code and print as "CancelDialog", so any instance can stand
 * for the case.
 */
package org.koin.generated.DefaultKy;

public final class CancelDialog {
    public static final CancelDialog instance;

    static {
        CancelDialog cancelDialog;
        instance = cancelDialog = new CancelDialog();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof CancelDialog)) {
            return false;
        }
        CancelDialog cancelDialog = (CancelDialog)object;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1850019394;
    }

    @Override
    public final String toString() {
        return "CancelDialog";
    }
}
