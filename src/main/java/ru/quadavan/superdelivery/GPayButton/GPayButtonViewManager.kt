package ru.quadavan.superdelivery.GPayButton

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.facebook.react.bridge.ReactContext
import com.facebook.react.uimanager.SimpleViewManager
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.annotations.ReactProp
import com.facebook.react.uimanager.events.RCTEventEmitter
import ru.quadavan.superdelivery.databinding.BuyWithGooglepayButtonBinding
import ru.quadavan.superdelivery.databinding.GooglepayButtonBinding

/**
 * The Google Pay button. It takes no payment: a press only sends onPress to JS. The type prop
 * "buy" shows the "Buy with Google Pay" variant, anything else the plain one.
 */
class GPayButtonViewManager : SimpleViewManager<FrameLayout>() {
  override fun getName() = "GPayButton"

  override fun createViewInstance(reactContext: ThemedReactContext): FrameLayout {
    val view = FrameLayout(reactContext)
    showButton(view, GooglepayButtonBinding.inflate(LayoutInflater.from(reactContext), view, true).root)
    return view
  }

  @ReactProp(name = "type")
  fun setType(view: FrameLayout, type: String?) {
    view.removeAllViews()
    val inflater = LayoutInflater.from(view.context)
    val button = if (type == "buy") BuyWithGooglepayButtonBinding.inflate(inflater, view, true).root
      else GooglepayButtonBinding.inflate(inflater, view, true).root
    showButton(view, button)
  }

  override fun getExportedCustomDirectEventTypeConstants(): Map<String, Any> {
    return mapOf(EVENT_PRESS to mapOf("registrationName" to EVENT_PRESS))
  }

  private fun showButton(view: FrameLayout, button: View) {
    button.setOnClickListener {
      (view.context as ReactContext).getJSModule(RCTEventEmitter::class.java).receiveEvent(view.id, EVENT_PRESS, null)
    }
    // React Native lays out its own views only, so a button swapped in later is laid out here.
    view.post {
      view.measure(
        View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(view.height, View.MeasureSpec.EXACTLY)
      )
      view.layout(view.left, view.top, view.right, view.bottom)
    }
  }

  companion object {
    private const val EVENT_PRESS = "onPress"
  }
}
