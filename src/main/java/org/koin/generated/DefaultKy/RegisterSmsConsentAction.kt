/*
 * Registers a result launcher for SMS consent on a fragment and stores it in LoginLauncherHolder.
 * It then asks the SMS retriever to start user consent for the configured sender.
 */
package org.koin.generated.DefaultKy

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

import com.google.android.gms.auth.api.phone.SmsRetriever

import sid.sdk.auth.R

class RegisterSmsConsentAction(private val fragment: Fragment) : () -> Unit {
    override fun invoke() {
        // AndroidX allows registerForActivityResult only before the fragment is started, so this
        // must run early in its lifecycle.
        val launcher = fragment.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ConsentResultCallback(LoginLauncherHolder.default)
        )
        LoginLauncherHolder.loginLauncher = launcher

        // When the fragment is detached, the launcher is still stored, but no consent request is
        // made.
        fragment.activity?.let { activity ->
            val client = SmsRetriever.getClient(activity)
            client.startSmsUserConsent(
                activity.getString(R.string.sms_sender).decodeBase64OrEmpty()
            )
        }
    }
}
