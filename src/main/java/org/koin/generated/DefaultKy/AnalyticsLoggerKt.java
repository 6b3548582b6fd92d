/*
 * Builds one authentication analytics event from lazily resolved objects and hands it to the
 * tracker's collector. Both Lazy fields use synchronized mode, so the first access from any thread
 * resolves each value once and later calls reuse it.
 */
package org.koin.generated.DefaultKy;

import android.content.Context;

import androidx.core.content.ContextCompat;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import sid.sdk.auth.R;

public abstract class AnalyticsLoggerKt {
    public static final Lazy contextLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, DiContainerResolver.INSTANCE);
    public static final Lazy authStateLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyResolver4.INSTANCE);

    public static void logAuthEvent() {
        // The context is resolved at this point, so the first call to logAuthEvent also triggers
        // DiContainerResolver.
        int buttonColor = ContextCompat.getColor((Context) contextLazy.getValue(), R.color.color_sid_button_primary);
        int typedColor = ColorResolver.resolve((Context) contextLazy.getValue(), null);
        AuthAnalyticsTracker authAnalytics = (AuthAnalyticsTracker) authStateLazy.getValue();
        // True only when the primary button colour resource equals the colour ColorResolver
        // returns for a null second argument, and it is sent as the text "true" or "false".
        boolean isDefaultColor = buttonColor == typedColor;
        String partnerId = authAnalytics.generalRamStorage.getPartnerId();
        String deviceId = DeviceInfo.getDeviceId();
        String appId = authAnalytics.authRamStorage.getLogUid();
        String cachedToken = authAnalytics.generalRamStorage.getCachedToken();
        // Arguments follow the OpenWebViewForAuth constructor order. Reordering them would put values
        // into the wrong fields.
        OpenWebViewForAuth analytics = new OpenWebViewForAuth("SID", "app", cachedToken, appId, deviceId, "android_1.8.10", partnerId, String.valueOf(isDefaultColor), "AUTH");
        // The event is passed to the collector on the calling thread, and nothing is returned to
        // the caller.
        authAnalytics.analyticCollector.trackEvent(analytics);
    }
}
