/*
 * Chooses the login state for an auth request in two steps. First it settles which route (custom
 * tab, web view or browser) can actually open the request's URL. Then it maps that route to a
 * LoginState, with a re-login action taking precedence over any route.
 */
package org.koin.generated.DefaultKy;

import android.content.Context;
import android.net.Uri;

import kotlin.Lazy;

public abstract class AuthRouteResolver {
    /**
     * A null input returns null before anything is read.
     */
    public static final LoginState resolveRoute(AuthRouteInput param) {
        if (param == null) {
            return null;
        }
        AuthRoute selectedRoute = param.route;
        Lazy contextLazy = DeepLinkResolver.contextLazy;
        String url = param.url;
        Uri parsedUri;
        // A missing URL or route clears the route, so the result is null unless the action is
        // re-login.
        if (url != null && (parsedUri = Uri.parse(url)) != null && selectedRoute != null) {
            // A custom tab route stays only if the link resolves, a web view route only if a web view is available
            if (!(selectedRoute instanceof CustomTabRoute)
                    || DeepLinkResolver.resolveIntent(
                    (Context) DeepLinkResolver.contextLazy.getValue(), parsedUri) == null) {
                boolean webViewReady = WebViewAvailabilityKt.isWebViewAvailable();
                if (!(selectedRoute instanceof WebViewState) || !webViewReady) {
                    boolean isWebViewAvailable = WebViewAvailabilityKt.isWebViewAvailable();
                    boolean canHandle = DeepLinkResolver.resolveIntent(
                            (Context) DeepLinkResolver.contextLazy.getValue(), parsedUri) != null;

                    // The fallback order is web view, then custom tab, then browser. For example,
                    // a custom tab route whose link resolves to no activity, with a web view
                    // available, becomes WebViewState.
                    selectedRoute = isWebViewAvailable ? WebViewState.INSTANCE
                            : canHandle ? CustomTabRoute.INSTANCE
                            : BrowserRoute.INSTANCE;
                }
            }
        } else {
            selectedRoute = null;
        }
        // Re-login is checked after route selection but wins over it, so even a null route still
        // yields ReLoginState.
        boolean successAction = param.action == AuthActionType.RE_LOGIN;
        if (successAction) {
            return ReLoginState.INSTANCE;
        }
        if (selectedRoute instanceof CustomTabRoute) {
            return CustomTabAction.INSTANCE;
        }
        if (selectedRoute instanceof WebViewState) {
            return WebviewAction.instance;
        }
        if (selectedRoute instanceof BrowserRoute) {
            return Browser.instance;
        }
        return null;
    }
}
