package ru.quadavan.superdelivery.stories

import android.graphics.Color
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.uimanager.SimpleViewManager
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.annotations.ReactProp
import com.inappstory.sdk.stories.outercallbacks.common.reader.StoryData

/**
 * The stories carousel. Reader events reach JS as this view's events, sent to the list created last.
 */
class StoriesViewManager : SimpleViewManager<SMStoriesList>() {
  override fun getName() = "StoriesView"

  override fun createViewInstance(reactContext: ThemedReactContext): SMStoriesList {
    val view = SMStoriesList(reactContext)
    StoriesEventManager.commonEventsHandler = view::sendEvent
    return view
  }

  override fun onDropViewInstance(view: SMStoriesList) {
    super.onDropViewInstance(view)
    if (StoriesEventManager.commonEventsHandler == view::sendEvent) {
      StoriesEventManager.commonEventsHandler = emptyEventHandler
    }
  }

  override fun getExportedCustomDirectEventTypeConstants() = StoriesEventManager.getExportedCustomDirectEventTypeConstants()

  @ReactProp(name = "cellOptions")
  fun setCellOptions(view: SMStoriesList, options: ReadableMap?) {
    val cellOptions = StoryCellOptions()
    if (options?.hasKey("withoutCellTitle") == true) cellOptions.withoutCellTitle = options.getBoolean("withoutCellTitle")
    if (options?.hasKey("videoPreviewEnabled") == true) cellOptions.videoPreviewEnabled = options.getBoolean("videoPreviewEnabled")
    view.updateListItemInterface(cellOptions)
    view.adapter?.notifyDataSetChanged()
  }

  /**
   * Each story: id, title, slidesCount, and optionally tags, image and video (local file paths),
   * link and backgroundColor.
   */
  @ReactProp(name = "stories")
  fun setStories(view: SMStoriesList, stories: ReadableArray?) {
    val list = (0 until (stories?.size() ?: 0)).map { i ->
      val story = stories!!.getMap(i)!!
      fun text(key: String) = if (story.hasKey(key) && !story.isNull(key)) story.getString(key) else null
      StoryData(
        id = story.getInt("id"),
        title = story.getString("title") ?: "",
        tags = text("tags"),
        slidesCount = story.getInt("slidesCount"),
        image = text("image"),
        video = text("video"),
        link = text("link"),
        backgroundColor = if (story.hasKey("backgroundColor")) story.getInt("backgroundColor") else Color.LTGRAY,
      )
    }
    view.setStories(list)
  }
}
