/*
 * Shows a non-cancelable, edge-to-edge dialog over an activity as a splash screen and dismisses it
 * later. One dialog and a weak reference to the last activity are shared by both show variants and
 * hide, so hide can run without an activity. All dialog work is posted to the UI thread.
 * showStatic inflates a fixed layout, while show plays a Lottie animation from a file or from a
 * bundled asset.
 */
package ru.quadavan.superdelivery.splash_screen

import android.app.Activity
import android.app.Dialog
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import com.airbnb.lottie.LottieAnimationView
import java.io.File
import java.lang.ref.WeakReference
import ru.quadavan.superdelivery.native_packages_platform.R

object SplashScreen {
    private var mSplashDialog: Dialog? = null
    /**
     * The reference is weak so that this singleton does not keep a finished activity in memory;
     * hide uses it when it gets no activity.
     */
    private var mActivity: WeakReference<Activity>? = null

    fun showStatic(activity: Activity?) {
        if (activity == null) {
            return
        }
        mActivity = WeakReference(activity)

        activity.runOnUiThread {
            // A finishing activity gets no splash dialog.
            if (!activity.isFinishing) {
                mSplashDialog = Dialog(activity, R.style.SplashScreenTheme);

                // Without a window the dialog is neither configured nor shown.
                val window = mSplashDialog?.window ?: return@runOnUiThread

                // Together with setDecorFitsSystemWindows(false) below, this lets the splash draw
                // under the system bars instead of inside them.
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                )

                mSplashDialog?.setContentView(R.layout.splash_screen)

                WindowCompat.setDecorFitsSystemWindows(window, false);

                // Back presses and outside touches cannot close it; only hide removes it.
                mSplashDialog?.setCancelable(false);

                if (mSplashDialog?.isShowing == false) {
                    mSplashDialog?.show();
                }
            }
        }
    }

    fun show(activity: Activity?, lottieFile: File) {
        if (activity == null) {
            return
        }
        mActivity = WeakReference(activity)

        activity.runOnUiThread {
            if (!activity.isFinishing) {
                mSplashDialog = Dialog(activity, R.style.SplashScreenTheme)

                val window = mSplashDialog?.window ?: return@runOnUiThread

                window.setFlags(
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                )

                mSplashDialog?.setContentView(R.layout.launch_screen)

                WindowCompat.setDecorFitsSystemWindows(window, false)

                // Load external file if exists, otherwise use default animation
                val lottieAnimationView: LottieAnimationView = mSplashDialog!!.findViewById(R.id.lottie)
                
                // The file is read whole on the UI thread and parsed as Lottie JSON. When the file
                // is absent, the animation at that path in the app's assets is used.
                if (lottieFile.exists()) {
                    val json = lottieFile.readText()
                    lottieAnimationView.setAnimationFromJson(json)
                } else {
                    lottieAnimationView.setAnimation("lottie/splash.json")
                }

                mSplashDialog?.setCancelable(false)

                if (mSplashDialog?.isShowing == false) {
                    mSplashDialog?.show()
                }
            }
        }
    }

    fun hide(activity: Activity?) {
        // The parameter is shadowed so that a null argument can be replaced by the remembered
        // activity.
        var activity = activity
        if (activity == null) {
            val mActivity = mActivity ?: return
            activity = mActivity.get()
        }
        if (activity == null) {
            return
        }
        // A non-null copy of the resolved activity, used inside the runnable.
        val _activity: Activity = activity

        activity.runOnUiThread(Runnable {
            // If there is no dialog, or it is not showing, the runnable returns and the field is
            // left as it is.
            if (mSplashDialog == null || mSplashDialog?.isShowing == false) {
                return@Runnable
            }

            mSplashDialog?.let { dialog ->
                ViewCompat.setOnApplyWindowInsetsListener(dialog.findViewById(android.R.id.content), null)

                val isDestroyed = _activity.isDestroyed

                // The dialog is dismissed only while its activity is alive. The reference is
                // cleared either way.
                if (!_activity.isFinishing && !isDestroyed) {
                    dialog.dismiss()
                }
            }
            mSplashDialog = null
        })
    }
}
