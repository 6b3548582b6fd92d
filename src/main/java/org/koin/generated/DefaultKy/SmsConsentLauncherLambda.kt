/*
 * Registers an activity-result launcher wired to ConsentResultCallback and publishes it through
 * LoginLauncherHolder. It then starts SMS User Consent for the sender read from a string resource
 * and passed through decodeBase64OrEmpty.
 */
package org.koin.generated.DefaultKy

import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.gms.auth.api.phone.SmsRetriever
import sid.sdk.auth.R

public class SmsConsentLauncherLambda(
  private val activity: ComponentActivity,
) : () -> Unit {
  override fun invoke() {
    // Must run before the activity reaches STARTED, because registerForActivityResult throws after
    // that point.
    val launcher = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
        ConsentResultCallback(LoginLauncherHolder.defaultHandler))
    LoginLauncherHolder.loginLauncher = launcher
    val client = SmsRetriever.getClient(activity)
    client.startSmsUserConsent(EncodingUtils.decodeBase64OrEmpty(activity.getString(R.string.sms_sender)))
  }
}
