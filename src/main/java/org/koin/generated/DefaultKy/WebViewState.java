/*
 * Stateless AuthRoute singleton printed as "WebView". AuthRouteResolver picks it when a web view
 * is available and maps it to WebviewAction.
 */
package org.koin.generated.DefaultKy;

public final class WebViewState implements AuthRoute {
    public static final WebViewState INSTANCE = new WebViewState();

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WebViewState)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 771847873;
    }

    @Override
    public String toString() {
        return "WebView";
    }
}
