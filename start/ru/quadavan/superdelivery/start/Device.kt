package ru.quadavan.superdelivery.start

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.provider.Settings
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.Status
import androidx.startup.AppInitializer
import androidx.work.impl.WorkManagerImpl
import com.facebook.soloader.SoLoader
import java.security.Security
import org.robolectric.Shadows.shadowOf

/**
 * What a device gives the app before it starts and this JVM lacks: an ANDROID_ID, and Android's native
 * libraries, which SoLoader is told not to look for (React Native's JS engine can't run here). Call it
 * before the application is created (@LazyApplication). Also the device's AndroidKeyStore (in memory), and
 * a new process's state: no crash handlers, WorkManager, nor androidx.startup's record of starting it, from an
 * earlier application (their statics outlive a test's application).
 */
object Device {
    fun prepare() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        SoLoader.setInTestMode()
        Security.removeProvider("AndroidKeyStore")
        Security.addProvider(AndroidKeyStore())
        Thread.setDefaultUncaughtExceptionHandler(null)
        WorkManagerImpl.getInstance()?.cancelAllWork()?.result?.get()
        listOf(WorkManagerImpl::class.java to "sDefaultInstance", WorkManagerImpl::class.java to "sDelegatedInstance",
            AppInitializer::class.java to "sInstance").forEach { (type, name) ->
            type.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
    }

    /** Signs the app (a placeholder certificate) and installs Play services (ShadowGoogleApiAvailability, Firebase). */
    fun install(context: Context) {
        shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName).signatures =
            arrayOf(Signature("3082010a0282010100c0ffee"))
        shadowOf(context.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.google.android.gms"
            versionCode = 243_431_000
            applicationInfo = ApplicationInfo().apply { packageName = "com.google.android.gms" }
        })
        Firebase.playServices(context)
    }

    /** Play services' SMS retriever hands the app an SMS [message] meant for it. */
    fun sms(context: Context, message: String) {
        context.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION).setPackage(context.packageName)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status.RESULT_SUCCESS)
            .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, message))
    }
}
