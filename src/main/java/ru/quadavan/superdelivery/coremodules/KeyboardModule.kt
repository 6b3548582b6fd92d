/*
 * Lets JavaScript hide the soft keyboard by calling dismiss on the module named KeyboardModule.
 * dismiss delegates to the hideKeyboard extension, which acts on the current activity's focused
 * view.
 */
package ru.quadavan.superdelivery.coremodules

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

class KeyboardModule(private val context : ReactApplicationContext) : ReactContextBaseJavaModule(context) {

    override fun getName(): String = "KeyboardModule"

    @ReactMethod
    fun dismiss() {
        context.hideKeyboard()
    }

    fun Context.hideKeyboard() {
        // Does nothing when no activity is attached or no view has focus. The flag 0 requests no
        // extra hide options.
        currentActivity?.let { activity ->
            val inputMethodManager = getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager
            activity.currentFocus?.let { inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0) }
        }
    }
}
