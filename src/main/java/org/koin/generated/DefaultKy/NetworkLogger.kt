/*
 * Sends each message through logInfo under one fixed tag.
 */
package org.koin.generated.DefaultKy

import android.util.Log

object NetworkLogger : ElkLogSink {
    override fun log(it: String) {
        try {
            logInfo("SID_NETWORK_LOGGER", it)
        } catch (e: Exception) {
            // If logInfo throws, the same message goes to Android's error log.
            Log.e("SID_NETWORK_LOGGER", it)
        }
    }
}
