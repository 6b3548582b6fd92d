// Stand-in for the InAppStory SDK, which no registry serves: the reader callbacks the app sets on
// InAppStoryManager.
package com.inappstory.sdk.stories.outercallbacks.common.reader

import android.content.Context

interface CallToActionCallback {
  fun callToAction(context: Context?, slide: SlideData?, url: String?, action: ClickAction)
}

interface CloseStoryCallback {
  fun closeStory(slide: SlideData?, action: CloseReader?)
}

fun interface ShowSlideCallback {
  fun showSlide(slide: SlideData?)
}

interface LikeDislikeStoryCallback {
  fun likeStory(slide: SlideData?, value: Boolean)

  fun dislikeStory(slide: SlideData?, value: Boolean)
}
