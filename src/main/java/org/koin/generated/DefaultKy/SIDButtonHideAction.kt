/*
 * Hides an SIDButton and reports one blocked-button analytics event per button, then, unless its
 * observable is already marked changed, stops timers, animation and pending hide callbacks and
 * notifies observers.
 */
package org.koin.generated.DefaultKy

import android.view.View
import sid.sdk.auth.view.SIDButton

class SIDButtonHideAction(private val button: SIDButton) : () -> Unit {
    override fun invoke() {
        button.visibility = View.GONE

        // eventSent is set before tracking, so the event goes out at most once even if hiding
        // repeats.
        if (!button.eventSent) {
            button.eventSent = true
            val storageBundle = button.storageBundleOf()
            storageBundle
                .analyticCollector
                .trackEvent(
                    ButtonBlockedEvent(
                        "version",
                        "android_1.8.10",
                        storageBundle.generalRamStorage.partnerId,
                        DeviceInfo.sdkVersion(),
                        "BUTTON"
                    )
                )
        }

        // An observable already marked changed skips the teardown below.
        if (button.observable.hasChanged()) return

        logThrowable("SIDButton", "start hide", null, 12)

        button.visibility = View.GONE

        button.cancelTimers()
        button.isAnimating = false
        button.animationJob?.cancel()
        button.isRunning = false

        button.handler?.removeCallbacks(button.hideRunnable)
        button.taskHandle?.let {
            HideTaskCanceller(it, button)
        }

        button.observable.setChanged()
        button.observable.notifyObservers()
    }
}
