// Stand-in for the InAppStory SDK, which no registry serves: the cell a story list draws for
// each story.
package com.inappstory.sdk.stories.ui.views

import android.view.View

interface IStoriesListItem {
  fun getView(): View

  /** A cell for stories with a video preview, or null to use getView. */
  fun getVideoView(): View?

  fun setTitle(itemView: View, title: String, color: Int?)

  fun setImage(view: View, url: String?, backgroundColor: Int)

  fun setVideo(view: View, path: String)

  fun setId(itemView: View, id: Int)

  fun setOpened(itemView: View, isOpened: Boolean)

  fun setHasAudio(itemView: View, hasAudio: Boolean)
}
