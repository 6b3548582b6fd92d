/*
 * Starts the Android process and supplies the React Native host that the JavaScript app runs in.
 * onCreate sets up crash reporting tagged with the device's Android ID, starts the IxreNia SDK and
 * applies its theme, registers push services, loads native libraries and then creates the shared
 * errorMonitor. The host adds hand-registered packages to the autolinked ones, picks the JS entry
 * and developer mode from the build type, and takes its bundle path from CodePush. errorMonitor
 * sits in the companion object so that the CodePush error callback can reach it.
 */
package ru.quadavan.superdelivery

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.provider.Settings

import cloud.mindbox.mobile_sdk.Mindbox
import cloud.mindbox.mobile_sdk.pushes.MindboxPushService

import com.facebook.react.PackageList
import com.facebook.react.ReactApplication
import com.facebook.react.ReactHost
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import com.facebook.react.defaults.DefaultReactHost
import com.facebook.react.defaults.DefaultReactNativeHost
import com.facebook.soloader.SoLoader

import ru.syrevio.superdelivery.code_push.CodePushPackage
import ru.syrevio.superdelivery.code_push.utils.getJsBundleFileFromCodePush
import ru.quadavan.superdelivery.GPayButton.GPayButtonPackage
import ru.quadavan.superdelivery.Pin.PinPackage
import ru.quadavan.superdelivery.PreferencesManager.PreferencesManagerPackage
import ru.quadavan.superdelivery.coremodules.CorePackage
import ru.quadavan.superdelivery.stories.StoriesPackage
import ru.quadavan.superdelivery.uncut_text.UncutTextPackage
import ru.quadavan.superdelivery.ErrorMonitor.ErrorMonitor
import ru.quadavan.superdelivery.ErrorMonitor.SentryClient
import ru.quadavan.superdelivery.messaging.MindboxPushServicesList
import ru.ixrenia.pub.sdk.UXFbSettings
import ru.ixrenia.pub.sdk.IxreNia

class MainApplication : Application(), ReactApplication {

    override val reactNativeHost: ReactNativeHost =
        object : DefaultReactNativeHost(this) {
            // The autolinked list from PackageList is extended in place with packages registered
            // by hand.
            override fun getPackages(): List<ReactPackage> =
                PackageList(this).packages.apply {
                    // CodePush errors are forwarded to the error monitor
                    add(CodePushPackage{ error: Throwable ->
                        errorMonitor.captureException(error)
                    })
                    add(UncutTextPackage())
                    add(PreferencesManagerPackage())
                    add(GPayButtonPackage())
                    add(PinPackage())
                    add(StoriesPackage())
                    add(CorePackage())
                }

            // Only the storybookDev build type loads the on-device entry; every other build loads
            // index.
            override fun getJSMainModuleName(): String =
                if (BuildConfig.BUILD_TYPE == "storybookDev")".ondevice/app" else "index"


            override fun getUseDeveloperSupport(): Boolean = BuildConfig.BUILD_TYPE == "storybookDev"


            override val isNewArchEnabled: Boolean = false

            override val isHermesEnabled: Boolean = true

            // A null result makes React Native load the bundle packaged in the app assets, and the
            // CodePush headers are set before the path is returned.
            override fun getJSBundleFile(): String? {
                val bundleFile = getJsBundleFileFromCodePush(this@MainApplication, "15.13.24 (36615048)")
                setupCodePushHeaders(this@MainApplication)
                return bundleFile;
            }
        }

    override val reactHost: ReactHost
        get() = DefaultReactHost.getDefaultReactHost(applicationContext, reactNativeHost)

    override fun onCreate() {
        super.onCreate()

        // Crash reporting starts before the other SDKs and carries the ANDROID_ID from
        // getDeviceId.
        SentryClient.init("https://SENTRY_PUBLIC_KEY@sentry-ingest.example/4", this, false)
        SentryClient.setDeviceId(getDeviceId(this@MainApplication))

        IxreNia.init(
            application = this,
            appId = "IXRENIA_APP_KEY",
            UXFbSettings.getDefault(),
            eventsListener = null
        )

        // getInstance may return null, and in that case no theme is applied.
        val uxFb = IxreNia.getInstance()
        uxFb?.setTheme(R.style.IxreNiaTheme)

        // fillList adds to the empty list in place, and Mindbox receives whatever it added.
        val mindboxPushServices = arrayListOf<MindboxPushService>()
        val pushServicesList = MindboxPushServicesList()
        pushServicesList.fillList(mindboxPushServices)
        Mindbox.initPushServices(this, mindboxPushServices)
        SoLoader.init(this, false)
        // Reading errorMonitor before this assignment throws UninitializedPropertyAccessException.
        errorMonitor = ErrorMonitor(false);
        FlavorInitializer().initialize()
    }

    companion object {
        lateinit var errorMonitor: ErrorMonitor
    }
    @SuppressLint("HardwareIds")
    fun getDeviceId(context: Context): String {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }
}
