/*
 * Reports to JavaScript whether Google Play services can be used on the device.
 */
package ru.quadavan.superdelivery.play_store_services

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

class ServiceAvailabilityModule(context: ReactApplicationContext) :
    ReactContextBaseJavaModule(context) {

    override fun getName(): String {
        return "ServiceAvailabilityModule"
    }

    @ReactMethod
    fun isAvailable(promise: Promise) {
        // Resolves true only for ConnectionResult.SUCCESS. Every other status, such as services
        // missing, disabled or needing an update, resolves false rather than rejecting.
        promise.resolve(GoogleApiAvailability.getInstance()
            .isGooglePlayServicesAvailable(reactApplicationContext) == ConnectionResult.SUCCESS)
    }
}
