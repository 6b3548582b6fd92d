/*
 * Sends network log messages to logInfo, falling back to Log.e under the same tag when logInfo
 * throws.
 */
package org.koin.generated.DefaultKy

import android.util.Log

object ElkNetworkLogger : ElkLogSink {
    override fun log(message: String) {
        try {
            logInfo("SID_NETWORK_LOGGER", message, false)
        } catch (e: Exception) {
            Log.e("SID_NETWORK_LOGGER", message)
        }
    }
}
