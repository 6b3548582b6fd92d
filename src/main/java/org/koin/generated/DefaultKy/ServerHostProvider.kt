/*
 * Supplies a host name by running an embedded string through decodeBase64OrEmpty and returning its
 * parsed URI host, or an empty string when none.
 */
package org.koin.generated.DefaultKy

import android.net.Uri

private class ServerHostProvider : () -> String {

    override fun invoke(): String {
        val value = "6148523063484d364c7939705a43357a596d56794c6e4a314c773d3d".decodeBase64OrEmpty()

        return Uri.parse(value).host.orEmpty()
    }
}
