/*
 * Registers a React Native text view manager under the JS name RCTUncutText. It keeps the
 * ReactTextViewManager behavior but creates UncutTextView instances.
 */
package ru.quadavan.superdelivery.uncut_text

import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.views.text.ReactTextViewManager

class UncutTextManager : ReactTextViewManager() {
    override fun getName(): String {
        return "RCTUncutText"
    }

    override fun createViewInstance(context: ThemedReactContext): UncutTextView {
        return UncutTextView(context)
    }
}
