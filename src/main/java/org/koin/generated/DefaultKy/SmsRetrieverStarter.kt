/*
 * Starts the Play services SMS retriever and registers the shared SmsReceiverHolder receiver for
 * its broadcast. The class is callable as a no-argument function.
 */
package org.koin.generated.DefaultKy

import android.content.ContextWrapper
import android.content.IntentFilter

import androidx.core.content.ContextCompat

import com.google.android.gms.auth.api.phone.SmsRetriever

class SmsRetrieverStarter(private val context: ContextWrapper) : () -> Unit {
    override fun invoke() {

        SmsRetriever.getClient(context).startSmsRetriever()
        // The receiver is exported, but it accepts broadcasts only from senders holding
        // SmsRetriever.SEND_PERMISSION.
        ContextCompat.registerReceiver(
            context,
            SmsReceiverHolder.smsReceiver,
            IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
            SmsRetriever.SEND_PERMISSION,
            null,
            ContextCompat.RECEIVER_EXPORTED
        )
       SmsReceiverHolder.isUnregistered = false
    }
}
