/*
 * Handles SMS Retriever broadcasts and publishes the code from each successfully retrieved message
 * to every subscriber of the shared emitter. Broadcasts with another action, with no extras, or
 * with a non-success status are ignored.
 */
package ru.quadavan.superdelivery.sms_retriever

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class SMSBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION != intent.action) return

        val extras = intent.extras ?: return
        val status = extras.get(SmsRetriever.EXTRA_STATUS) as Status
        when (status.statusCode) {
            CommonStatusCodes.SUCCESS -> {
                // A message without digits still produces an event, with an empty code.
                val message = extras.get(SmsRetriever.EXTRA_SMS_MESSAGE) as String?
                val otp = extractOtp(message)
                OtpEventEmitter.shared.notify(OtpEventEmitter.Event.OtpReceived(otp))
            }
        }
    }
}
