/*
 * Opens a portrait web authentication screen and listens for SMS codes while it is open.
 * `onCreate` starts the SMS Retriever, reads the URL from the intent and passes it to the
 * `SIDWebAuth` composable with the injected view model. `onStart` starts SMS user consent.
 * `onDestroy` sets `SmsReceiverHolder.isUnregistered` and removes `SmsReceiverHolder.smsReceiver`
 * from `LocalBroadcastManager`. Every Play Services and broadcast call is wrapped in
 * `runCatching`, so any failure there is dropped and the screen still works.
 */
package sid.sdk.ui.screens.view.webview

import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.os.Bundle
import android.util.Log

import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

import org.koin.android.ext.android.inject
import org.koin.generated.DefaultKy.ActivityInjector
import org.koin.generated.DefaultKy.AuthViewModel
import org.koin.generated.DefaultKy.SmsReceiverHolder

import sid.sdk.global.utils.sms.SIDSMSBroadcastReceiver

class SIDWebAuthActivity : AppCompatActivity() {
    private val viewModel by inject<AuthViewModel>()
    private val smsReceiver by inject<SIDSMSBroadcastReceiver>()
    internal var url: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityInjector.inject(this)
        requestedOrientation = SCREEN_ORIENTATION_PORTRAIT

        /** Начало прослушивания СМС кода */
        val smsRetrieverRunner = {
            if (isPlayServicesAvailable()) {
                SmsRetriever.getClient(this).startSmsRetriever()
                true
            } else {
                false
            }
        }
        // Any exception from the Play Services client is dropped here, and the Boolean result is
        // ignored.
        runCatching { smsRetrieverRunner.invoke() }

        // The extra is read under the key "SIDWebAuthActivity". When it is absent, the Activity
        // finishes and returns before `setContent`, so no UI is built. Because that path returns,
        // the `?: ""` only gives the expression a non-null type.
        url = intent.getStringExtra("SIDWebAuthActivity")
            .also {
                if (it == null) {
                    finish()
                    Log.e(
                        "SIDWebAuthActivity",
                        "Используйте SIDWebAuthActivity.newInstance() для открытия Activity."
                    )
                    return
                }
            } ?: ""

        setContent {
            SIDWebAuth(
                onCloseClick = {
                    finish()
                },
                viewModel = viewModel,
                url = url
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // The flag is set before unregistering, so it reads true even if `unregisterReceiver` then
        // throws and `runCatching` drops the error.
        val localBroadcastManagerRunner = {
            SmsReceiverHolder.isUnregistered = true
            LocalBroadcastManager.getInstance(this)
                .unregisterReceiver(SmsReceiverHolder.smsReceiver)
        }
        runCatching { localBroadcastManagerRunner.invoke() }
    }

    override fun onStart() {
        super.onStart()

        val smsConsentListenerRunner = {
            if (isPlayServicesAvailable()) {
                // Passing `null` as the sender asks for consent for a message from any phone
                // number. Because this runs in `onStart`, it is requested again each time the
                // Activity becomes visible.
                SmsRetriever.getClient(this).startSmsUserConsent(null)
                true
            } else {
                false
            }
        }
        runCatching { smsConsentListenerRunner.invoke() }
    }

    /**
     * Only `ConnectionResult.SUCCESS` counts as available. Statuses such as an update being
     * required return false, which skips both SMS APIs.
     */
    private fun isPlayServicesAvailable(): Boolean {
        val googleApi = GoogleApiAvailability.getInstance()
        val status = googleApi.isGooglePlayServicesAvailable(this)
        return status == ConnectionResult.SUCCESS
    }
}
