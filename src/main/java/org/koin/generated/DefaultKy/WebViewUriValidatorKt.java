/*
 * Checks a URI before a web view uses it and records rejections. A null or non-hierarchical URI
 * sends an auth analytics event, stores a WebViewError in auth RAM storage and yields false. A
 * hierarchical URI yields null, so callers get a three-way Boolean where null means no decision
 * was made here.
 */
package org.koin.generated.DefaultKy;

import android.net.Uri;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Result;
import kotlin.ResultKt;

import sid.sdk.auth.utils.events.AuthEvents;

public abstract class WebViewUriValidatorKt {
    /**
     * Both dependencies are resolved once, under synchronization, on first use. Only the two
     * rejection branches use them, so accepted URIs never resolve them.
     */
    public static final Lazy loggerLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyResolverLambda.INSTANCE);
    public static final Lazy eventSinkLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, StorageResolverLambda.INSTANCE);

    public static final Boolean validateUri(Uri uri) {
        Object object;
        if (uri == null) {
            // A null URI reports no address, with the flag set to true.
            AuthAnalyticsTracker.sendSidAuthEvent$default((AuthAnalyticsTracker)WebViewUriValidatorKt.loggerLazy.getValue(), null, true, 1);
            AuthRamStorage eventSink = (AuthRamStorage)WebViewUriValidatorKt.eventSinkLazy.getValue();
            // The stored error mirrors the event just sent: a null address with the flag set to
            // true.
            AuthEvents.WebViewError error = new AuthEvents.WebViewError(null, true, 1, null);
            ((AuthRamStorageImpl)eventSink).storeError(error);
            return Boolean.FALSE;
        }
        if (!uri.isHierarchical()) {
            Object object2;
            try {
                object = Result.constructor_impl(uri.getScheme() + "://" + uri.getHost());
            }
            catch (Throwable throwable) {
                object = Result.constructor_impl(ResultKt.createFailure(throwable));
            }
            // A failed Result gives a null address. Otherwise the built text is used for both the
            // event and the stored error.
            object2 = (String)(Result.isFailure_impl(object) ? null : object);
            // Here the flag is false, which tells this case apart from the null-URI report.
            AuthAnalyticsTracker.sendSidAuthEvent$default((AuthAnalyticsTracker)WebViewUriValidatorKt.loggerLazy.getValue(), (String)object2, false, 2);
            AuthRamStorage eventSink = (AuthRamStorage)WebViewUriValidatorKt.eventSinkLazy.getValue();
            AuthEvents.WebViewError error = new AuthEvents.WebViewError((String)object2, false);
            ((AuthRamStorageImpl)eventSink).storeError(error);
            object = Boolean.FALSE;
        } else {
            // hierarchical URIs are not judged here
            object = null;
        }
        // FALSE for opaque URIs and null for hierarchical ones. The null-URI case has already
        // returned FALSE above.
        return (Boolean)object;
    }
}
