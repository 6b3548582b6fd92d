/*
 * Supplies a host name by running an embedded string through decodeBase64OrEmpty, parsing it as a
 * URI and returning its host, or an empty string when none.
 */
package org.koin.generated.DefaultKy

import android.net.Uri

private class ApiHostProvider : () -> String {

    override fun invoke(): String {
        val value = "6148523063484d364c7939705a4331705a6e517563324a6c636935796453383d".decodeBase64OrEmpty()

        return Uri.parse(value).host.orEmpty()
    }
}
