package org.koin.generated.DefaultKy

import android.view.KeyEvent
import android.webkit.WebView

/** Calls [listener] when the back key is released while the WebView has focus. */
internal fun WebView.setBackKeyListener(listener: () -> Unit) {
    setOnKeyListener { _, keyCode, event ->
        onBackKey(listener, keyCode, event)
    }
}

/**
 * Only the ACTION_UP of back is consumed, so the listener runs once per press; other events return
 * false and pass on.
 */
private fun onBackKey(listener: () -> Unit, keyCode: Int, event: KeyEvent?) =
    if (keyCode == KeyEvent.KEYCODE_BACK && event != null && event.action == KeyEvent.ACTION_UP) {
        listener()
        true
    } else {
        false
    }
