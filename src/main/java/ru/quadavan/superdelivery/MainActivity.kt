/*
 * React Native host activity for the "Sbermarket" component. It shows a static splash and forwards
 * launch and new intents to the Mindbox SDK and its JS delivery bridge. The bridge needs a
 * ReactContext, so onCreate either uses the current context or waits for the first one through a
 * one-shot listener. New intents are also rebroadcast inside the app's package. Each start forces
 * the Russian locale, and launch options carry a creation timestamp.
 */
package ru.quadavan.superdelivery

import android.content.Context
import android.content.Intent
import android.os.Bundle
import cloud.mindbox.mobile_sdk.Mindbox
import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import com.facebook.react.ReactInstanceEventListener
import com.facebook.react.bridge.ReactContext
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint
import com.facebook.react.defaults.DefaultReactActivityDelegate
import com.mindboxsdk.MindboxJsDelivery
import io.ktor.util.date.getTimeMillis
import java.util.Locale
import ru.quadavan.superdelivery.splash_screen.SplashScreen

class MainActivity : ReactActivity() {
    /**
     * Stays null until a ReactContext exists, so the safe call in sendIntent skips the JS
     * notification for intents that arrive earlier.
     */
    private var mJsDelivery: MindboxJsDelivery? = null

    override fun getMainComponentName(): String = "Sbermarket"

    /**
     * The same intent goes to Mindbox as a new intent and as a push click, then to JS if the
     * bridge is bound.
     */
    private fun sendIntent(context: Context, intent: Intent) {
        Mindbox.onNewIntent(intent)
        Mindbox.onPushClicked(context, intent)
        mJsDelivery?.sendPushClicked(intent)
    }

    /**
     * Binds the bridge before sending, so the launch intent reaches JS. It prefers the context's
     * current activity intent; otherwise `intent` resolves to this activity's own.
     */
    private fun initializeAndSentIntent(context: ReactContext) {
        mJsDelivery = MindboxJsDelivery.getInstance(context)
        context.run {
            if (hasCurrentActivity()) {
                sendIntent(context, currentActivity!!.intent)
            } else {
                sendIntent(context, intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The literal never contains "storybook", so this is true and the static splash is shown.
        val isStaticSplash =
            "ru.instamart".contains(other = "storybook").not()
        if (isStaticSplash) {
            SplashScreen.showStatic(this)
        }
        // Saved state is discarded, so the recreated activity starts without restored view state.
        super.onCreate(null)
        StatusBarHelpers.setTranslucent(this, true)

        reactNativeHost.reactInstanceManager.run {
            if (currentReactContext != null) {
                initializeAndSentIntent(currentReactContext!!)
            } else {
                addReactInstanceEventListener(
                    object : ReactInstanceEventListener {
                        override fun onReactContextInitialized(context: ReactContext) {
                            initializeAndSentIntent(context)
                            // The listener removes itself after the first initialization, so later
                            // context reloads do not resend the launch intent.
                            this@run.removeReactInstanceEventListener(this)
                        }
                    },
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the Russian locale is reapplied whenever the activity becomes
        // visible again.
        setLocale(Locale("ru"))
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent == null) return

        // Copies only the action and extras. setPackage keeps the broadcast inside this app.
        val i = Intent()
        i.action = intent.action
        i.setPackage(packageName)
        i.putExtras(intent)
        sendBroadcast(i)

        sendIntent(this, intent)
    }

    override fun createReactActivityDelegate(): ReactActivityDelegate =
        object : DefaultReactActivityDelegate(
            this@MainActivity,
            mainComponentName,
            DefaultNewArchitectureEntryPoint.fabricEnabled,
        ) {
            override fun getLaunchOptions(): Bundle {
                val bundle = Bundle()
                // Milliseconds taken when the delegate asks for launch options, passed to JS as an
                // initial prop.
                bundle.putLong("onCreateStart", getTimeMillis())
                return bundle
            }
        }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun setLocale(locale: Locale) {
        // Setting the default affects process-wide formatting. The resource configuration is then
        // updated in place.
        Locale.setDefault(locale)
        val configuration = resources.configuration
        configuration.setLocale(locale)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }
}
