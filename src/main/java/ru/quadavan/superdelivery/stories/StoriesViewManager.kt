/*
 * Creates the stories list views and routes the reader's events through StoriesEventManager's
 * shared handler to the view created last. Dropping a view resets that handler to an empty one,
 * but only if it still points at the dropped view. The cellOptions prop rebuilds the cell options
 * and refreshes the list.
 */
package ru.quadavan.superdelivery.stories

import com.facebook.react.bridge.ReadableMap
import com.facebook.react.uimanager.SimpleViewManager
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.annotations.ReactProp

/**
 * The stories carousel. Reader events reach JS as this view's events, sent to the list created last.
 */
class StoriesViewManager : SimpleViewManager<SMStoriesList>() {
  override fun getName() = "StoriesView"

  override fun createViewInstance(reactContext: ThemedReactContext): SMStoriesList {
    val view = SMStoriesList(reactContext)
    // This overwrites any earlier view's handler, so only the newest list receives events.
    StoriesEventManager.commonEventsHandler = view::sendEvent
    return view
  }

  override fun onDropViewInstance(view: SMStoriesList) {
    super.onDropViewInstance(view)
    // Bound references to the same method on the same receiver compare equal. The handler is
    // therefore cleared only while the dropped view still owns it, and a newer view's handler is
    // kept.
    if (StoriesEventManager.commonEventsHandler == view::sendEvent) {
      StoriesEventManager.commonEventsHandler = emptyEventHandler
    }
  }

  override fun getExportedCustomDirectEventTypeConstants() = StoriesEventManager.getExportedCustomDirectEventTypeConstants()

  @ReactProp(name = "cellOptions")
  fun setCellOptions(view: SMStoriesList, options: ReadableMap?) {
    // Each call starts from fresh defaults, so a key missing from the new map reverts to its
    // default rather than keeping an earlier value.
    val cellOptions = StoryCellOptions()
    if (options?.hasKey("withoutCellTitle") == true) cellOptions.withoutCellTitle = options.getBoolean("withoutCellTitle")
    if (options?.hasKey("videoPreviewEnabled") == true) cellOptions.videoPreviewEnabled = options.getBoolean("videoPreviewEnabled")
    view.updateListItemInterface(cellOptions)
    // Rebinds the existing cells so the new options show at once; nothing happens while the list
    // has no adapter.
    view.adapter?.notifyDataSetChanged()
  }
}
