package org.koin.generated.DefaultKy

/**
 * Pulls the device id from the provider on first access and caches it.
 *
 * @see DeviceIdProvider
 */
class DeviceIdStore(
    private val deviceIdProvider: DeviceIdProvider
) : DeviceIdSource {

    private var _deviceId: String = ""

    override fun getDeviceId(): String {
        // A blank id counts as not yet fetched, so a blank result from the provider is fetched
        // again on the next call.
        if (_deviceId.isBlank()) {
            _deviceId = deviceIdProvider.getAndroidDeviceId()
        }

        return _deviceId
    }
}
