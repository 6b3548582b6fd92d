/*
 * Reports whether a WebView can really be used. It first checks that the WebView class can be
 * loaded, then builds a WebView and destroys it at once, using a context obtained lazily through
 * DiContainerResolver.
 */
package org.koin.generated.DefaultKy;

import android.content.Context;
import android.webkit.WebView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

public abstract class WebViewAvailabilityKt {
    /**
     * Synchronized lazy: the resolver runs once even across threads, and it runs only when the
     * class check passes.
     */
    public static final Lazy contextLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, DiContainerResolver.INSTANCE);

    public static boolean isWebViewAvailable() {
        Object object;
        try {
            // If the class cannot be loaded, the method returns false without resolving the
            // context.
            object = Class.forName("android.webkit.WebView");
        }
        catch (Throwable throwable) {
            object = null;
        }
        if (object != null) {
            Object object2;
            try {
                // Any Throwable during construction or destroy, not only a missing class, makes
                // the result false.
                new WebView((Context)WebViewAvailabilityKt.contextLazy.getValue()).destroy();
                object2 = Unit.INSTANCE;
            }
            catch (Throwable throwable) {
                object2 = null;
            }
            if (object2 != null) {
                return true;
            }
        }
        return false;
    }
}
