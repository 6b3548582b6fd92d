/*
 * Enumerates analytics events, each carrying the fixed event name that getName reports through
 * TrackableEvent.
 */
package payments.spay;

public enum  AnalyticsEvent implements TrackableEvent{
    TOUCH_CLOSE_SDK_BUTTON("TouchCloseSdkButton"),
    LC_DENY_BLOCK_VIEW_APPEARED("LCDenyBlockViewAppeared"),
    LC_DENY_BLOCK_VIEW_DISAPPEARED("LCDenyBlockViewDisappeared"),
    ;
    public final String eventName;
    AnalyticsEvent(String eventName) {
        this.eventName = eventName;
    }
    @Override
    public final String getName() {
        // Reports the stored string, not name(), so the constants can be renamed without changing
        // the events they report.
        return eventName;
    }

}
