package sid.sdk.global.utils.sms

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Receives the SMS Retriever's broadcasts while the web login runs and keeps the login code of the
 * last SMS (its first group of 4 to 8 digits) in [code], for the web login page to be filled with.
 */
class SIDSMSBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != SmsRetriever.SMS_RETRIEVED_ACTION) return
        val extras = intent.extras ?: return
        @Suppress("DEPRECATION")
        val status = extras.get(SmsRetriever.EXTRA_STATUS) as? Status
        if (status?.statusCode != CommonStatusCodes.SUCCESS) return
        val message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE) ?: return
        CODE_PATTERN.find(message)?.let { mutableCode.value = it.value }
    }

    companion object {
        private val CODE_PATTERN = Regex("\\d{4,8}")
        private val mutableCode = MutableStateFlow<String?>(null)

        /** The code of the last SMS received, shared by every instance (the manifest's and the screen's). */
        val code: StateFlow<String?> = mutableCode

        /** Forgets the code once it has been used. */
        fun consume() {
            mutableCode.value = null
        }
    }
}
