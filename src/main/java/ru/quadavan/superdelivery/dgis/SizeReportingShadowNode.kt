/*
 * After each layout pass, queues the computed width and height as extra data for the view with
 * this node's tag, so the native side learns the layout size.
 */
package ru.quadavan.superdelivery.dgis

import com.facebook.react.uimanager.LayoutShadowNode
import com.facebook.react.uimanager.UIViewOperationQueue
import java.util.HashMap

class SizeReportingShadowNode: LayoutShadowNode() {
  override fun onCollectExtraUpdates(uiViewOperationQueue: UIViewOperationQueue) {
    super.onCollectExtraUpdates(uiViewOperationQueue)
    val map: MutableMap<String, Any> = HashMap()
    map["width"] = layoutWidth
    map["height"] = layoutHeight
    uiViewOperationQueue.enqueueUpdateExtraData(reactTag, map)
  }
}
