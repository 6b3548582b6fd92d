// Stand-in for Adjust's OAID plug-in (com.adjust.sdk.oaid), which no registry serves: reads the OAID
// that the device's mobile services publish in the global setting "pps_oaid", once reading is switched
// on by AdjustOaid.readOaid.
package com.adjust.sdk.oaid

import android.content.Context
import android.provider.Settings
import com.adjust.sdk.ILogger

object Util {
    @JvmStatic
    fun getOaidParameters(context: Context, logger: ILogger): Map<String, String>? {
        if (!AdjustOaid.isOaidToBeRead) {
            logger.debug("Reading of OAID is off")
            return null
        }
        val oaid = Settings.Global.getString(context.contentResolver, "pps_oaid")
        if (oaid.isNullOrEmpty()) {
            logger.debug("No OAID on this device")
            return null
        }
        return mapOf("oaid" to oaid)
    }
}
