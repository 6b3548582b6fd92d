package ru.quadavan.superdelivery.start

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.Settings
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.Status
import androidx.startup.AppInitializer
import androidx.work.impl.WorkManagerImpl
import com.facebook.soloader.SoLoader
import java.io.File
import java.security.Security
import org.json.JSONObject
import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.platform.GlobalSnapshotManager
import java.util.concurrent.atomic.AtomicBoolean
import org.koin.compose.LocalKoinApplication
import org.koin.compose.LocalKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.generated.DefaultKy.AppLinkValidator
import org.koin.generated.DefaultKy.ConfigSyncController
import org.koin.generated.DefaultKy.DiContainer
import org.koin.generated.DefaultKy.ElkCoordinatorProvider
import org.koin.generated.DefaultKy.NativeDialogLauncher
import org.koin.generated.DefaultKy.SIDLoginManager
import org.koin.generated.DefaultKy.SmsReceiverHolder
import org.koin.generated.DefaultKy.WebViewAvailabilityKt
import org.koin.generated.DefaultKy.UiColorHandler
import org.koin.generated.DefaultKy.UiRamStorage
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import sid.sdk.global.utils.sms.SIDSMSBroadcastReceiver
import sid.sdk.init.SID

/**
 * What a device gives the app before it starts and this JVM lacks: an ANDROID_ID, and Android's native
 * libraries, which SoLoader is told not to look for (React Native's JS engine can't run here). Call it
 * before the application is created (@LazyApplication). Also the device's AndroidKeyStore (in memory), and
 * a new process's state: no crash handlers, WorkManager, nor androidx.startup's record of starting it, from an
 * earlier application (their statics outlive a test's application), the sign-in SDK and Compose not started. And
 * the device state that the calls file gives: intents, files, contacts, global settings.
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
        signInSdkNotStarted()
        composeNotStarted()
    }

    /** The sign-in SDK as a new process has it: not initialized, its container empty, Koin not started. */
    private fun signInSdkNotStarted() {
        SID::class.java.getDeclaredField("isInitialized").apply { isAccessible = true }.setBoolean(null, false)
        SID.Login::class.java.getDeclaredField("loginManager").apply { isAccessible = true }.set(null, null)
        DiContainer.instances.clear()
        DiContainer.factories.clear()
        GlobalContext.stopKoin()
        // The SDK's lazies are made again on their first read, as in a new process: the coordinator, the
        // contexts and config that the login's links and routes read, the web screen's SMS receiver and code, and the
        // application and screens' state that the colour mode is read from.
        fresh(NativeDialogLauncher.controllerLazy, ElkCoordinatorProvider)
        fresh(AppLinkValidator.appContextLazy) { DiContainer.get<Context>() }
        fresh(WebViewAvailabilityKt.contextLazy) { DiContainer.get<Context>() }
        fresh(SIDLoginManager::class.java.getDeclaredField("authConfig").apply { isAccessible = true }.get(null) as Lazy<*>) {
            DiContainer.get<ConfigSyncController>()
        }
        fresh(SmsReceiverHolder::class.java.getDeclaredField("smsReceiver\$delegate").apply { isAccessible = true }
            .get(null) as Lazy<*>) { DiContainer.get<SIDSMSBroadcastReceiver>() }
        SIDSMSBroadcastReceiver.consume()
        fresh(UiColorHandler.`contextLazy$delegate`) { GlobalContext.get().get<Context>() }
        fresh(UiColorHandler.`colorModeLazy$delegate`) { GlobalContext.get().get<UiRamStorage>() }
    }

    /**
     * Compose as a new process has it: its main-thread dispatcher (on this start's main thread) and snapshot observer,
     * which compositions run on, and its default Koin, where composed screens look up their view models.
     */
    @OptIn(KoinInternalApi::class)
    private fun composeNotStarted() {
        val dispatcher = Class.forName("androidx.compose.ui.platform.AndroidUiDispatcher")
        (dispatcher.getDeclaredField("currentThread").apply { isAccessible = true }.get(null) as ThreadLocal<*>).remove()
        fresh(dispatcher.getDeclaredField("Main\$delegate").apply { isAccessible = true }.get(null) as Lazy<*>,
            Class.forName("androidx.compose.ui.platform.AndroidUiDispatcher\$Companion\$Main\$2").getField("INSTANCE").apply { isAccessible = true }.get(null) as () -> Any?)
        Class.forName("androidx.compose.runtime.snapshots.SnapshotKt").getDeclaredField("globalWriteObservers")
            .apply { isAccessible = true }.set(null, emptyList<Any>())
        listOf("started", "sent").forEach {
            (GlobalSnapshotManager::class.java.getDeclaredField(it).apply { isAccessible = true }.get(null) as AtomicBoolean).set(false)
        }
        listOf(LocalKoinScope to { GlobalContext.get().scopeRegistry.rootScope }, LocalKoinApplication to { GlobalContext.get() })
            .forEach { (local, initializer) ->
                val holder = CompositionLocal::class.java.getDeclaredField("defaultValueHolder").apply { isAccessible = true }.get(local)
                fresh(holder.javaClass.getDeclaredField("current\$delegate").apply { isAccessible = true }.get(holder) as Lazy<*>, initializer)
            }
    }

    /** [lazy] made by [initializer] on its next read. */
    private fun fresh(lazy: Lazy<*>, initializer: () -> Any?) = lazy.javaClass.run {
        getDeclaredField("_value").apply { isAccessible = true }
            .set(lazy, Class.forName("kotlin.UNINITIALIZED_VALUE").getField("INSTANCE").get(null))
        getDeclaredField("initializer").apply { isAccessible = true }.set(lazy, initializer)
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

    /** An intent as the calls file gives it: `{action, data: "uri", extras: {key: string, number, boolean or {…}}}`. */
    fun intent(json: JSONObject): Intent = Intent().setAction(json.optString("action").ifEmpty { null })
        .setData(json.optString("data").ifEmpty { null }?.let(Uri::parse))
        .putExtras(bundle(json.optJSONObject("extras") ?: JSONObject()))

    private fun bundle(json: JSONObject): Bundle = Bundle().apply {
        json.keys().forEach { key ->
            when (val value = json.get(key)) {
                is Boolean -> putBoolean(key, value)
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                is Number -> putDouble(key, value.toDouble())
                is JSONObject -> putBundle(key, bundle(value))
                else -> putString(key, value.toString())
            }
        }
    }

    /** Puts a file with [content] at [path] in the app's own storage (its data folder: files/…, cache/…). */
    fun file(context: Context, path: String, content: String): File =
        File(context.dataDir, path).apply { parentFile!!.mkdirs(); writeText(content) }

    /** Adds a contact with a phone to the device's contacts (DeviceContacts); gives the phone's URI, as a picker does. */
    fun contact(context: Context, name: String, phone: String): Uri {
        if (context.contentResolver.acquireContentProviderClient(ContactsContract.AUTHORITY)?.also { it.close() } == null) {
            Robolectric.setupContentProvider(DeviceContacts::class.java, ContactsContract.AUTHORITY)
        }
        return context.contentResolver.insert(Phone.CONTENT_URI,
            ContentValues().apply { put(Phone.DISPLAY_NAME, name); put(Phone.NUMBER, phone) })!!
    }

    /** Sets the device's global settings (e.g. `pps_oaid`). */
    fun settings(context: Context, json: JSONObject) =
        json.keys().forEach { Settings.Global.putString(context.contentResolver, it, json.getString(it)) }
}
