// Stand-in for the InAppStory SDK, which no registry serves: a horizontal list of story cells,
// drawn by the appearance manager's list item interface. As the SDK, it loads its stories from its
// content server (the app's setting InAppStory_Url: a JSON list of {id, title, slidesCount, tags?,
// image?, video?, link?, backgroundColor?}), keeping each cover and video in the cache for the cells
// and the reader; a story whose cover or video can't be fetched is shown without it. A tap opens
// the story in the reader.
package com.inappstory.sdk.stories.ui.list

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.inappstory.sdk.AppearanceManager
import com.inappstory.sdk.InAppStoryManager
import com.inappstory.sdk.stories.outercallbacks.common.reader.StoryData
import java.io.File
import java.net.URL
import kotlin.concurrent.thread
import org.json.JSONArray
import org.json.JSONObject

open class StoriesList(context: Context) : RecyclerView(context) {
  var appearanceManager = AppearanceManager()
  private var stories: List<StoryData> = emptyList()
  private val openedIds = HashSet<Int>()

  init {
    layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
    adapter = object : Adapter<ViewHolder>() {
      override fun getItemCount() = stories.size

      override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : ViewHolder(FrameLayout(parent.context)) {}

      override fun onBindViewHolder(holder: ViewHolder, position: Int) = bind(holder.itemView as FrameLayout, stories[position])
    }
    load()
  }

  private fun load() = thread {
    try {
      val address = URL(context.getString(context.resources.getIdentifier("InAppStory_Url", "string", context.packageName)))
      val loaded = JSONArray(address.readText()).let { list -> (0 until list.length()).map { story(list.getJSONObject(it), address) } }
      post {
        stories = loaded
        adapter?.notifyDataSetChanged()
      }
    } catch (e: Exception) {
      Log.w("StoriesList", "stories not loaded", e)
    }
  }

  private fun story(json: JSONObject, address: URL): StoryData {
    fun text(key: String) = json.optString(key).ifEmpty { null }
    fun cached(key: String) = text(key)?.let { name ->
      try {
        File(context.cacheDir, "story-${json.getInt("id")}-$key").apply { writeBytes(URL(address, name).readBytes()) }.path
      } catch (e: Exception) {
        Log.w("StoriesList", "$key of story ${json.getInt("id")} not loaded", e)
        null
      }
    }
    return StoryData(
      json.getInt("id"), json.getString("title"), text("tags"), json.getInt("slidesCount"), cached("image"), cached("video"),
      text("link"), text("backgroundColor")?.let(Color::parseColor) ?: Color.LTGRAY,
    )
  }

  private fun bind(cell: FrameLayout, story: StoryData) {
    val item = appearanceManager.listItemInterface ?: return
    val view = (if (story.video != null) item.getVideoView() else null) ?: item.getView()
    cell.removeAllViews()
    cell.addView(view)
    cell.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
      marginEnd = appearanceManager.listItemMargin
    }
    item.setId(view, story.id)
    item.setTitle(view, story.title, null)
    item.setImage(view, story.image, story.backgroundColor)
    story.video?.let { item.setVideo(view, it) }
    item.setHasAudio(view, false)
    item.setOpened(view, story.id in openedIds)
    view.setOnClickListener {
      openedIds.add(story.id)
      adapter?.notifyDataSetChanged()
      InAppStoryManager.getInstance().showStory(context, story, appearanceManager)
    }
  }
}
