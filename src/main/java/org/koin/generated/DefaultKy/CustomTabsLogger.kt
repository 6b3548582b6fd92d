/*
 * Lazily builds a log message line that embeds the given URI.
 */
package org.koin.generated.DefaultKy

import android.net.Uri

class CustomTabsLogMessage(
    val uri: Uri,
) : () -> String {

    override fun invoke(): String = "LaunchCustomTabs - uri - $uri"
}
