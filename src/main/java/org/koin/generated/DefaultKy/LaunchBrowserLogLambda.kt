/*
 * Builds, only when called, a log line naming the URI; null prints as "null".
 */
package org.koin.generated.DefaultKy

import android.net.Uri
import kotlin.jvm.internal.Lambda

internal class LaunchBrowserLogLambda(
    val uri: Uri?,
) : Lambda<String>(0), () -> String {
    override fun invoke(): String = "LaunchBrowser - uri - $uri"
}
