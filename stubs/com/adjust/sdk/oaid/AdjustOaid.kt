// Stand-in for Adjust's OAID plug-in (com.adjust.sdk.oaid), which no registry serves: readOaid and
// doNotReadOaid switch the reading of the device's OAID on and off; see Util for where it is read.
package com.adjust.sdk.oaid

import android.content.Context

object AdjustOaid {
    @Volatile
    internal var isOaidToBeRead = false

    @JvmStatic
    fun readOaid(context: Context) {
        isOaidToBeRead = true
    }

    @JvmStatic
    fun doNotReadOaid() {
        isOaidToBeRead = false
    }
}
