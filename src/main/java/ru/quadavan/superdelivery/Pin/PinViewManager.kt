/*
 * Registers PinView as a React Native native component named "PinView" and forwards the JavaScript
 * "isAnimating" prop to the view's setValue each time the prop changes.
 */
package ru.quadavan.superdelivery.Pin

import android.content.Context
import com.facebook.react.uimanager.SimpleViewManager
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.annotations.ReactProp

class PinViewManager : SimpleViewManager<PinView>() {
    override fun getName() = "PinView"

    /**
     * The ThemedReactContext is passed as a plain Context, so PinView gets the themed context of
     * the React root it is mounted in.
     */
    override fun createViewInstance(reactContext: ThemedReactContext): PinView {
        return PinView(reactContext as Context)
    }

    @ReactProp(name = "isAnimating")
    fun toggle(view: PinView, isAnimating: Boolean) {
        view.setValue(isAnimating)
    }
}
