/*
 * Static accessor returning whatever custom tabs session ActiveTaskHandle currently holds.
 */
package org.koin.generated.DefaultKy;

import androidx.browser.customtabs.CustomTabsSession;

public abstract class CustomTabsSessionProvider {

    public static CustomTabsSession getCustomTabsSession() {
        return ActiveTaskHandle.customTabsSession;
    }
}
