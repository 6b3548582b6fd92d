/*
 * Exposes a React Native module named VpnCheck whose isVPNEnabled resolves a promise with whether
 * the active network has a VPN transport. It rejects with VPN_CHECK_ERROR when there is no active
 * network or its capabilities are null, so callers get a failure in those cases rather than false.
 */
package ru.quadavan.superdelivery.vpn_check

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

class VpnCheckModule(reactContext: ReactApplicationContext) :
    ReactContextBaseJavaModule(reactContext) {
    override fun getName(): String {
        return "VpnCheck" // Name of the module used in JS
    }

    @ReactMethod
    fun isVPNEnabled(promise: Promise) {
        val connectivityManager =
            reactApplicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val activeNetwork = connectivityManager.activeNetwork
        activeNetwork?.let { network ->
            val capabilities = connectivityManager.getNetworkCapabilities(network)
            if (capabilities != null) {
                val isVpn = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                promise.resolve(isVpn)
                // Returning here keeps the reject below from running after the promise is already
                // resolved.
                return
            }
        }

        promise.reject("VPN_CHECK_ERROR", "Failed to check VPN status")
    }
}
