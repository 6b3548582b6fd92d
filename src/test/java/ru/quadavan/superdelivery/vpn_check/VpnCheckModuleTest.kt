/*
 * Checks VpnCheck.isVPNEnabled against Robolectric's shadow ConnectivityManager. One test gives
 * the active network capabilities with the VPN transport and expects the promise to resolve true.
 * The other clears the active network info and expects a rejection with VPN_CHECK_ERROR. Each test
 * builds its own MainActivity through host(), and the outcome is read from the lines Host records.
 */
package ru.quadavan.superdelivery.vpn_check

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import ru.quadavan.superdelivery.MainActivity
import ru.quadavan.superdelivery.start.Device
import ru.quadavan.superdelivery.start.Host
import ru.quadavan.superdelivery.start.ShadowArguments
import ru.quadavan.superdelivery.start.ShadowGoogleApiAvailability
import ru.quadavan.superdelivery.start.ShadowReadableNativeMap
import ru.quadavan.superdelivery.start.ShadowWritableNativeMap

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(
    shadows = [ShadowArguments::class, ShadowReadableNativeMap::class, ShadowWritableNativeMap::class, ShadowGoogleApiAvailability::class],
    instrumentedPackages = ["com.facebook.react.bridge", "com.google.android.gms.common"],
)
class VpnCheckModuleTest {
    /**
     * Filled by the callback that host() passes to Host. It is fresh for each test instance.
     */
    private val lines = mutableListOf<String>()

    private fun host(): Host {
        Device.prepare()
        return Host(Robolectric.buildActivity(MainActivity::class.java).setup().get()) { lines += it }
    }

    @Test
    fun isVPNEnabledSeesAVpnTransport() {
        val host = host()
        val manager = host.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // These are fresh capabilities carrying only the VPN transport.
        val vpn = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_VPN) }
        // They are set for manager.activeNetwork, so the module sees them when it reads the
        // capabilities of the active network.
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, vpn)
        host.call("VpnCheck", "isVPNEnabled", JSONArray())

        assertEquals(listOf("promise VpnCheck.isVPNEnabled resolve true"), lines)
    }

    @Test
    fun noActiveNetworkRejects() {
        val host = host()
        // With the active network info set to null, the check fails and the promise rejects
        // instead of resolving false.
        shadowOf(host.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        host.call("VpnCheck", "isVPNEnabled", JSONArray())

        // Exactly one line is expected, the rejection with its code and message, and no resolve.
        assertEquals(listOf("promise VpnCheck.isVPNEnabled reject VPN_CHECK_ERROR Failed to check VPN status"), lines)
    }
}
