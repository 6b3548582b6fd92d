/*
 * Builds each story cell for the InAppStory list and fills it in when the SDK asks. It inflates
 * stories_list_item and applies StoryCellOptions to hide the title or allow a video preview.
 * setImage treats the URL as a local file path and falls back to the background color. setVideo
 * places an IasVideoPlayer just after the image inside content_group.
 */
package ru.quadavan.superdelivery.stories

import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.facebook.react.bridge.ReactContext
import com.inappstory.sdk.stories.ui.views.IStoriesListItem

import ru.quadavan.superdelivery.R

class StoriesListItem(private val context: ReactContext, private val cellOptions: StoryCellOptions = StoryCellOptions()) : IStoriesListItem {
  override fun getView(): View {
    return LayoutInflater.from(this.context).inflate(R.layout.stories_list_item, null, false)    
  }

  override fun getVideoView(): View? {
    // Returning null when previews are disabled gives the SDK no separate video cell.
    return if (this.cellOptions.videoPreviewEnabled) 
      LayoutInflater.from(this.context).inflate(R.layout.stories_list_item, null, false) else null
  }

  override fun setTitle(itemView: View, title: String, color: Int?) {
    // Without a title, the gradient overlay is hidden and the title text is left unset.
    if (this.cellOptions.withoutCellTitle) {
      itemView.findViewById<View>(R.id.iasListItemGradient).visibility = View.GONE
      return
    }

    val textView = itemView.findViewById<TextView>(R.id.title)
    textView.text = title

    // A null color keeps the text color set in the layout.
    if (color != null) {
      textView.setTextColor(color)
    }
  }

  override fun setImage(view: View, url: String?, backgroundColor: Int) {
    val imageView = view.findViewById<ImageView>(R.id.image)

    if (url == null || url.isEmpty()) {
      imageView.setBackgroundColor(backgroundColor)
    } else {
      // decodeFile returns null for a missing, unreadable or non-image file, and that case also
      // falls back to the background color.
      val bitmap = BitmapFactory.decodeFile(url)

      if (bitmap == null) {
        imageView.setBackgroundColor(backgroundColor)
      } else {
        imageView.setImageBitmap(bitmap)
      }
    }
  }

  override fun setVideo(view: View, path: String) {
    // The check returns early if a player is already present, as in a reused view, so a second
    // player is never added. It also returns early when previews are disabled.
    if (view.findViewById<View>(R.id.iasVideoPlayer) != null || !this.cellOptions.videoPreviewEnabled) return

    val parent = view.findViewById<ViewGroup>(R.id.content_group)
    val videoPlayer = IasVideoPlayer(this.context, path)
    videoPlayer.id = R.id.iasVideoPlayer

    // If the image is child 2, the player goes in at index 3 and is drawn over the image. If no
    // image is found, indexOfChild gives -1 and the player is inserted first.
    val index = parent.indexOfChild(parent.findViewById<ImageView>(R.id.image)) + 1

    videoPlayer.layoutParams = android.view.ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT)

    parent.addView(videoPlayer, index)
  }

  override fun setId(itemView: View, id: Int) {
  }

  override fun setOpened(itemView: View, isOpened: Boolean) {
    // The border is shown for unopened stories. Once a story is opened the border becomes
    // INVISIBLE, which keeps its layout space.
    itemView.findViewById<View>(R.id.border).visibility = if (isOpened) View.INVISIBLE else View.VISIBLE
  }

  override fun setHasAudio(itemView: View, hasAudio: Boolean) {
  }
}
