package ru.quadavan.superdelivery

import android.app.Activity
import android.graphics.Color
import androidx.core.view.WindowCompat

object StatusBarHelpers {
    /**
     * A translucent status bar lets the content draw under it, behind a transparent bar.
     */
    fun setTranslucent(activity: Activity, translucent: Boolean) {
        val window = activity.window
        WindowCompat.setDecorFitsSystemWindows(window, !translucent)
        if (translucent) {
            window.statusBarColor = Color.TRANSPARENT
        }
    }
}
