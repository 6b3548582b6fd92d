package ru.quadavan.superdelivery.dgis

import com.facebook.react.bridge.ReadableMap
import com.facebook.react.uimanager.LayoutShadowNode
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.ViewGroupManager
import com.facebook.react.uimanager.annotations.ReactProp

/**
 * React Native manager for "DGisMarkerView", a DGisMapView child shown as a marker at its "point"
 * ({lat, lon}). Its shadow node reports its laid-out size, which the marker icon takes.
 */
class DGisMarkerViewManager : ViewGroupManager<DGisMarkerView>() {
  override fun getName(): String = "DGisMarkerView"

  override fun createViewInstance(reactContext: ThemedReactContext): DGisMarkerView = DGisMarkerView(reactContext)

  override fun createShadowNodeInstance(): LayoutShadowNode = SizeReportingShadowNode()

  override fun getShadowNodeClass(): Class<out LayoutShadowNode> = SizeReportingShadowNode::class.java

  override fun updateExtraData(view: DGisMarkerView, extraData: Any?) {
    val size = extraData as? Map<*, *> ?: return
    view.setSize((size["width"] as Float).toInt(), (size["height"] as Float).toInt())
  }

  @ReactProp(name = "point")
  fun setPoint(view: DGisMarkerView, point: ReadableMap?) {
    view.point = point?.point()
  }
}
