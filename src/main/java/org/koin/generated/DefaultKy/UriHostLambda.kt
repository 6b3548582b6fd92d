/*
 * Supplies the host part of a URI string decoded by StringCodec, or an empty string when parsing
 * yields no host.
 */
package org.koin.generated.DefaultKy

import android.net.Uri

class UriHostProvider : Function0<String> {
    override fun invoke(): String {
        val host = Uri.parse("6148523063484d364c7939705a43317763326b7563324a6c636935796453383d".decodeBase64OrEmpty()).host
        return host ?: ""
    }

    companion object {
        @JvmField
        val INSTANCE = UriHostProvider()
    }
}
