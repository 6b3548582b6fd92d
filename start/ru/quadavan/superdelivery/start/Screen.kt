package ru.quadavan.superdelivery.start

import android.app.Activity
import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View
import android.view.Window
import android.view.WindowManagerGlobal
import android.view.inputmethod.InputMethodManager
import com.android.internal.policy.DecorView
import org.robolectric.Shadows.shadowOf

/**
 * What the user sees, printed as it changes: each window that opened or closed (`window opened <owner> <theme>`,
 * the owner being the activity or dialog whose window it is) and whether the soft keyboard is shown.
 */
class Screen(private val context: Context, private val out: (String) -> Unit = ::println) {
    private var windows = listOf<View>()
    private var keyboard = false

    fun report() {
        val now = WindowManagerGlobal.getInstance().windowViews.toList()
        windows.filter { it !in now }.forEach { out("window closed ${name(it)}") }
        now.filter { it !in windows }.forEach { out("window opened ${name(it)}") }
        windows = now
        val shown = shadowOf(context.getSystemService(InputMethodManager::class.java)).isSoftInputVisible
        if (shown != keyboard) out("keyboard ${if (shown) "shown" else "hidden"}")
        keyboard = shown
    }

    private fun name(root: View): String {
        val window = (root as? DecorView)?.let { DecorView::class.java.getDeclaredField("mWindow").apply { isAccessible = true }.get(it) as Window }
        val owner = window?.context as? Activity ?: window?.callback ?: root
        val theme = (window?.context as? ContextThemeWrapper)?.themeResId ?: 0
        return owner.javaClass.name + if (theme != 0) " " + root.resources.getResourceEntryName(theme) else ""
    }
}
