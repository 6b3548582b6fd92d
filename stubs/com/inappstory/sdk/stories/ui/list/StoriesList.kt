// Stand-in for the InAppStory SDK, which no registry serves: a horizontal list of story cells,
// drawn by the appearance manager's list item interface. Its content server can't be had, so the
// stories are the ones the app gives to setStories. A tap opens the story in the reader.
package com.inappstory.sdk.stories.ui.list

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.inappstory.sdk.AppearanceManager
import com.inappstory.sdk.InAppStoryManager
import com.inappstory.sdk.stories.outercallbacks.common.reader.StoryData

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
  }

  /** Shows these stories in place of the ones shown before. */
  fun setStories(stories: List<StoryData>) {
    this.stories = stories
    adapter?.notifyDataSetChanged()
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
