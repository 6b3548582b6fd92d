/*
 * Handles a deeplink returned to the web auth activity: it reports a Close event to the view
 * model's analytics collector and then finishes the activity. The event is marked success when
 * SID.Login recognises the URI as a successful web-view result, and otherwise it is marked fail
 * with error code nativeScreen.
 */
package org.koin.generated.DefaultKy

import android.net.Uri
import sid.sdk.init.SID
import sid.sdk.ui.screens.view.webview.SIDWebAuthActivity

class DeeplinkResultHandler(
    private val activity: SIDWebAuthActivity,
) : (Uri) -> Unit {
    override fun invoke(deeplinkUri: Uri) {
        if (SID.Login.isSuccessResultWebView(deeplinkUri)) {
            activity.getViewModel().run {
                analyticCollector.trackEvent(
                    event = ResultPayload(
                        token = configDB.cachedToken,
                        deviceID = DeviceInfo.deviceId(),
                        partnerID = configDB.partnerId,
                        message = "success",
                        type = "Close"
                    )
                )
            }
        } else {
            activity.getViewModel().run {
                analyticCollector.trackEvent(
                    event = ResultPayload(
                        token = configDB.cachedToken,
                        deviceID = DeviceInfo.deviceId(),
                        partnerID = configDB.partnerId,
                        errorCode = "nativeScreen",
                        message = "fail",
                        type = "Close"
                    )
                )
            }
        }

        // This runs after either branch, so the activity closes whatever the deeplink's outcome,
        // and only once the event has been tracked.
        activity.finish()
    }
}
