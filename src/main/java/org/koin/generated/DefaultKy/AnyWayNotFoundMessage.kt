/*
 * Supplies a not-found message that embeds the uri and is built each time it is invoked.
 */
package org.koin.generated.DefaultKy

import android.net.Uri

class AnyWayNotFoundMessage(private val uri: Uri) : () -> String {
    override fun invoke(): String = "AnyWayNotFound - uri - $uri"
}
