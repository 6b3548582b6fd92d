package org.koin.generated.DefaultKy

import android.content.IntentFilter
import androidx.activity.ComponentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.gms.auth.api.phone.SmsRetriever
import org.koin.java.KoinJavaComponent
import sid.sdk.global.utils.sms.SIDSMSBroadcastReceiver

/** The SMS receiver of the web login screen and whether it is unregistered. */
object SmsReceiverHolder {
    @Volatile
    var isUnregistered: Boolean = true

    val smsReceiver: SIDSMSBroadcastReceiver by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        KoinJavaComponent.get<SIDSMSBroadcastReceiver>(SIDSMSBroadcastReceiver::class.java)
    }
}

/** Joins a web login screen to the SDK: its SMS receiver listens for the login code while the screen lives. */
object ActivityInjector {
    fun inject(activity: ComponentActivity) {
        LocalBroadcastManager.getInstance(activity)
            .registerReceiver(SmsReceiverHolder.smsReceiver, IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION))
        SmsReceiverHolder.isUnregistered = false
    }
}

/** Makes the web login screen's SMS receiver. */
internal class SmsReceiverProvider(@Suppress("unused") private val container: DiScope) : () -> SIDSMSBroadcastReceiver {
    override fun invoke(): SIDSMSBroadcastReceiver = SIDSMSBroadcastReceiver()
}
