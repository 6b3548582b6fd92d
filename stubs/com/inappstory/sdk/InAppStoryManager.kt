// Stand-in for the InAppStory SDK, which no registry serves: holds the app's reader callbacks and
// shows a plain full-screen reader for a story picked in a StoriesList. A tap on the slide goes to
// the next one, the last closes the reader; the buttons close, like, dislike and open the link.
package com.inappstory.sdk

import android.app.Dialog
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.inappstory.sdk.stories.outercallbacks.common.reader.CallToActionCallback
import com.inappstory.sdk.stories.outercallbacks.common.reader.ClickAction
import com.inappstory.sdk.stories.outercallbacks.common.reader.CloseReader
import com.inappstory.sdk.stories.outercallbacks.common.reader.CloseStoryCallback
import com.inappstory.sdk.stories.outercallbacks.common.reader.LikeDislikeStoryCallback
import com.inappstory.sdk.stories.outercallbacks.common.reader.ShowSlideCallback
import com.inappstory.sdk.stories.outercallbacks.common.reader.SlideData
import com.inappstory.sdk.stories.outercallbacks.common.reader.StoryData

/**
 * Only one reader is open at a time: showStory first closes any open reader with CUSTOM. close
 * clears reader before it dismisses the dialog, so closeStoryCallback runs once per reader, and a
 * second close or a later cancel returns early. slide holds the shown slide, which every callback
 * receives. getInstance always gives the same instance, which is created when the class loads.
 */
class InAppStoryManager private constructor() {
  var callToActionCallback: CallToActionCallback? = null
  var closeStoryCallback: CloseStoryCallback? = null
  var showSlideCallback: ShowSlideCallback? = null
  var likeDislikeStoryCallback: LikeDislikeStoryCallback? = null

  private var reader: Dialog? = null
  private var slide: SlideData? = null

  internal fun showStory(context: Context, story: StoryData, appearance: AppearanceManager) {
    close(CloseReader.CUSTOM)
    val image = ImageView(context).apply {
      scaleType = ImageView.ScaleType.CENTER_CROP
      setBackgroundColor(story.backgroundColor)
      story.image?.let { BitmapFactory.decodeFile(it) }?.let { setImageBitmap(it) }
    }
    val text = TextView(context).apply { setTextColor(Color.WHITE) }
    val like = ImageButton(context).apply { setImageResource(appearance.likeIcon); contentDescription = "Like" }
    val dislike = ImageButton(context).apply { setImageResource(appearance.dislikeIcon); contentDescription = "Dislike" }
    val bar = LinearLayout(context).apply {
      addView(Button(context).apply { this.text = "Close"; setOnClickListener { close(CloseReader.CLICK) } })
      addView(like)
      addView(dislike)
      story.link?.let { link ->
        addView(Button(context).apply {
          this.text = "Open"
          setOnClickListener { callToActionCallback?.callToAction(context, slide, link, ClickAction.BUTTON) }
        })
      }
    }
    // Liked and disliked exclude each other; the icons show the activated state.
    fun mark(liked: Boolean, disliked: Boolean) {
      like.isActivated = liked
      dislike.isActivated = disliked
    }
    like.setOnClickListener {
      mark(!like.isActivated, false)
      likeDislikeStoryCallback?.likeStory(slide, like.isActivated)
    }
    dislike.setOnClickListener {
      mark(false, !dislike.isActivated)
      likeDislikeStoryCallback?.dislikeStory(slide, dislike.isActivated)
    }
    fun show(index: Int) {
      slide = SlideData(story, index)
      text.text = "${story.title}  ${index + 1}/${story.slidesCount}"
      showSlideCallback?.showSlide(slide)
    }
    image.setOnClickListener {
      val next = (slide?.index ?: 0) + 1
      if (next < story.slidesCount) show(next) else close(CloseReader.AUTO)
    }
    val root = LinearLayout(context).apply {
      orientation = LinearLayout.VERTICAL
      setBackgroundColor(Color.BLACK)
      addView(text)
      addView(image, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
      addView(bar)
    }
    reader = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen).apply {
      setContentView(root)
      setOnCancelListener { close(CloseReader.CLICK) }
      show()
    }
    show(0)
  }

  private fun close(action: CloseReader) {
    val dialog = reader ?: return
    reader = null
    dialog.dismiss()
    closeStoryCallback?.closeStory(slide, action)
  }

  companion object {
    private val instance = InAppStoryManager()

    @JvmStatic
    fun getInstance() = instance

    @JvmStatic
    fun closeStoryReader() = instance.close(CloseReader.CUSTOM)
  }
}
