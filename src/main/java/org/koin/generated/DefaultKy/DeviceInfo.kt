package org.koin.generated.DefaultKy

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

/** The device's details that the SDK's analytics events carry: its id and its model. */
object DeviceInfo {
    /** The store of the device's id, made on first use. */
    @JvmField
    val deviceIdLazy: Lazy<DeviceIdSource> = lazy { DeviceIdStore(DeviceIdProvider(DiContainerResolver())) }

    /** The device's id (Android's id of this app on this device). */
    @JvmStatic
    val deviceId: String get() = deviceIdLazy.value.getDeviceId()

    /** The device's maker and model, e.g. "Acme X1". */
    fun model(): String = DeviceInfo2.getDeviceName()

    /** The device's Android version, e.g. "14". */
    fun sdkVersion(): String = DeviceInfo2.getOsVersion()
}

/** Where [DeviceIdStore] keeps the device's id. */
interface DeviceIdSource {
    fun getDeviceId(): String
}

/** Reads Android's id of this app on this device. */
class DeviceIdProvider(private val context: Context) {
    @SuppressLint("HardwareIds")
    fun getAndroidDeviceId(): String = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
}
