/*
 * Watches Custom Tabs navigation events. When the tab is hidden, it runs a WebAuthTimeoutChecker
 * on the SDK's IO scope.
 */
package org.koin.generated.DefaultKy

import android.os.Bundle
import androidx.browser.customtabs.CustomTabsCallback
import kotlinx.coroutines.launch
import java.util.Calendar

class CustomTabsNavigationCallback : CustomTabsCallback() {

    override fun onNavigationEvent(navigationEvent: Int, extras: Bundle?) {
        super.onNavigationEvent(navigationEvent, extras)
        if (navigationEvent == TAB_HIDDEN) {
            // The time is taken at the event, before the coroutine starts, so a delay in launching
            // does not shift the recorded closing time.
            val timerAtTabClosing = Calendar.getInstance().timeInMillis
            val asyncTaskHandler: suspend () -> Unit = {
                WebAuthTimeoutChecker(timerAtTabClosing).run()
            }
            SdkComponents.scopeProvider.ioScope().launch {
                asyncTaskHandler()
            }
        }
    }
}
