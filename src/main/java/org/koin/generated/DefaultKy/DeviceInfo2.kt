/*
 * Builds display strings for the device from android.os.Build, turning an exception while reading
 * a field into an empty string; getDeviceName also stores its result in deviceName.
 */
package org.koin.generated.DefaultKy

import android.os.Build

object DeviceInfo2 {

    /**
     * Only the first character is uppercased and the rest is kept as is; empty input gives an
     * empty string.
     */
    fun capitalize(value: String): String {
        if (value.isEmpty()) {
            return ""
        }
        return if (value[0].isUpperCase()) {
            value
        } else value[0].uppercaseChar().toString() + value.substring(1)
    }

    /**
     * Returns the android version of this device.
     *
     * @return End result: eg. 5.1.1
     */
    fun getOsVersion(): String {
        // A null RELEASE falls back to the SDK level number, but an exception while reading
        // RELEASE yields an empty string.
        return try {
            try {
                Build.VERSION.RELEASE
            } catch (ignore: Exception) {
                ""
            } ?: Build.VERSION.SDK_INT.toString()
        } catch (ignore: Exception) {
            ""
        }
    }

    fun getDeviceName(): String {
        var manufacturer = ""
        try {
            manufacturer = Build.MANUFACTURER ?: ""
        } catch (ignore: Exception) {
        }
        var model = ""
        try {
            model = Build.MODEL ?: ""
        } catch (ignore: Exception) {
        }
        // The prefix check ignores case. For example, manufacturer "Google" and model "Pixel 7"
        // give "Google Pixel 7", while a model already starting with the manufacturer is only
        // capitalized.
        return if (model.lowercase().startsWith(manufacturer.lowercase())) {
            capitalize(model)
        } else {
            capitalize(manufacturer) + " " + model
        }.apply {
            deviceName = this
        }
    }

    /**
     * Stays null until getDeviceName is called.
     */
    @JvmField
    var deviceName: String? = null
}
