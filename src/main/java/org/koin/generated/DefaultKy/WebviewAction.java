/*
 * One LoginState value, kept as a shared INSTANCE, that prints as "Webview" and equals every other
 * WebviewAction.
 */
package org.koin.generated.DefaultKy;

public final class WebviewAction extends LoginState {
    public static final WebviewAction INSTANCE;

    static {
        WebviewAction webviewAction = new WebviewAction();
        INSTANCE = webviewAction;
    }

    public WebviewAction() {
        // Passes the same argument, 0, to LoginState for every instance.
        super(0);
    }

    @Override
    public final boolean equals(java.lang.Object object) {
        if (this == object) {
            return true;
        } else {
            if (!(object instanceof WebviewAction)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The hash is constant because equals compares only the type.
        return 1902383940;
    }

    @Override
    public final java.lang.String toString() {
        return "Webview";
    }
}
