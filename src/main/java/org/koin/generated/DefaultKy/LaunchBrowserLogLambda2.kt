/*
 * Produces the LaunchBrowser log text for the URI only when invoked.
 */
package org.koin.generated.DefaultKy

import android.net.Uri

class LaunchBrowserLogLambda2(
    private val uri: Uri
) : Function0<String> {

    override operator fun invoke(): String {
        return "LaunchBrowser - uri - $uri"
    }
}
