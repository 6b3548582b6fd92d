/*
 * Hooks into the InAppStory SDK reader callbacks and turns CTA clicks, reader closes, slide views,
 * likes and dislikes into named events. Each event carries a WritableMap of story data and is
 * passed through onEventReceived to the replaceable commonEventsHandler. init installs every
 * callback on the current InAppStoryManager instance, so no events arrive before it runs. The
 * private isClosedStoryByLink flag links two callbacks: the CTA callback sets it just before
 * closing the reader, and the close callback reads and clears it.
 * getExportedCustomDirectEventTypeConstants gives React Native the registration names for the five
 * events.
 */
package ru.quadavan.superdelivery.stories

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap
import com.inappstory.sdk.InAppStoryManager
import com.inappstory.sdk.stories.outercallbacks.common.reader.CallToActionCallback
import com.inappstory.sdk.stories.outercallbacks.common.reader.ClickAction
import com.inappstory.sdk.stories.outercallbacks.common.reader.CloseReader
import com.inappstory.sdk.stories.outercallbacks.common.reader.CloseStoryCallback
import com.inappstory.sdk.stories.outercallbacks.common.reader.LikeDislikeStoryCallback
import com.inappstory.sdk.stories.outercallbacks.common.reader.ShowSlideCallback
import com.inappstory.sdk.stories.outercallbacks.common.reader.SlideData
import com.inappstory.sdk.stories.outercallbacks.common.reader.SourceType

object StoriesEventManager {
  private const val EVENT_URL_CLICK = "onUrlClick"
  private const val EVENT_READER_CLOSED = "onReaderClose"
  private const val EVENT_SLIDE_VIEW = "onSlideView"
  private const val EVENT_STORY_LIKE = "onStoryLike"
  private const val EVENT_STORY_DISLIKE = "onStoryDislike"

  private const val PARAM_STORY_ID = "viewedStory"
  private const val PARAM_STORY_NAME = "storyName"
  private const val PARAM_TAGS = "tags"
  private const val PARAM_SLIDES_COUNT = "amount"
  private const val PARAM_SLIDE_POSITION = "position"
  private const val PARAM_URL = "deeplink"
  private const val PARAM_CLOSED_BY_LINK = "isClosedByLink"
  private const val PARAM_CLOSE_TYPE = "closeType"

  /**
   * Флаг, закрыта ли история по ссылке. История закрывается при нажатии на CTA со ссылкой, не являющейся https-ссылкой
   * Устанавливается в CTA callback, считывается при обработке закрытия истории
   */
  private var isClosedStoryByLink = false

  /**
   * Defaults to a handler that discards events, so anything reported before a real handler is
   * assigned is lost.
   */
  var commonEventsHandler: (eventName: String, eventParams: WritableMap) -> Unit = emptyEventHandler

  fun init() {
    this.setUpUrlClickCallback()
    this.setUpReaderCloseCallback()
    this.setUpShowSlideCallback()
    this.setUpLikeDislikeStoryCallback()
  }

  internal fun onEventReceived(eventName: String, params: WritableMap) {
    this.commonEventsHandler(eventName, params)
  }

  /**
   * Each event's registrationName is the same as its own name, so the JavaScript prop name matches
   * the emitted event name.
   */
  fun getExportedCustomDirectEventTypeConstants(): Map<String, Any> {
    return mutableMapOf(
      EVENT_URL_CLICK to mutableMapOf("registrationName" to EVENT_URL_CLICK),
      EVENT_READER_CLOSED to mutableMapOf("registrationName" to EVENT_READER_CLOSED),
      EVENT_SLIDE_VIEW to mutableMapOf("registrationName" to EVENT_SLIDE_VIEW),
      EVENT_STORY_LIKE to mutableMapOf("registrationName" to EVENT_STORY_LIKE),
      EVENT_STORY_DISLIKE to mutableMapOf("registrationName" to EVENT_STORY_DISLIKE)
    )
  }

  /**
   * КОЛБЭК - нажатие на CTA слайда.
   */
  private fun setUpUrlClickCallback() {
    InAppStoryManager.getInstance().callToActionCallback = object : CallToActionCallback {
      override fun callToAction(context: Context?, slide: SlideData?, url: String?, action: ClickAction) {
        // A call without slide data is ignored completely, with no link handling and no event.
        if (slide == null) return
        // For SINGLE-source stories the link goes straight to the system and no onUrlClick event
        // is emitted.
        if (slide.story.sourceType == SourceType.SINGLE) {
          defaultLinkHandling(context, url)
          return
        }

        if (url != null && !isWebURL(url)) {
          this@StoriesEventManager.isClosedStoryByLink = true
          InAppStoryManager.closeStoryReader()
        }

        // Normalises the comma-separated tags. For example, " a , b ,c " is trimmed, split into "a
        // ", " b " and "c", each part is trimmed, and the result is joined back as "a,b,c". Null
        // tags become "".
        val tags = if (slide.story.tags != null) slide.story.tags.trim()
          .split(",")
          .map { it.trim() }
          .joinToString(",") else ""

        val params = Arguments.createMap().apply {
          putInt(PARAM_STORY_ID, slide.story.id)
          putInt(PARAM_SLIDES_COUNT, slide.story.slidesCount)
          // The SDK index starts at zero and the reported position starts at one, so index 0 is
          // sent as position 1.
          putInt(PARAM_SLIDE_POSITION, slide.index + 1)
          putString(PARAM_URL, url)
          putString(PARAM_TAGS, tags)
          putString(PARAM_STORY_NAME, slide.story.title)
        }

        this@StoriesEventManager.onEventReceived(EVENT_URL_CLICK, params)
      }
    }
  }

  internal fun defaultLinkHandling(context: Context?, link: String?) {
    val intent = Intent(Intent.ACTION_VIEW)

    // A NEW_TASK flag is needed to start an activity from a Context that may not be an Activity.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    // A CTA without a link opens nothing; a link no installed app opens is dropped.
    intent.data = Uri.parse(link ?: return)
    try {
      // With a null context the intent is built but never started.
      context?.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
    }
  }

  /**
   * КОЛБЭК - закрытие ридера истории.
   */
  private fun setUpReaderCloseCallback() {
    InAppStoryManager.getInstance().closeStoryCallback = object : CloseStoryCallback {
      override fun closeStory(slide: SlideData?, action: CloseReader?) {
        if (slide == null) return
        // The flag is read and then cleared right away, so only the close that directly follows a
        // CTA link click reports isClosedByLink as true.
        val isClosedByLink = this@StoriesEventManager.isClosedStoryByLink
        // A missing action, or a close caused by a link, is reported as AUTO instead of the SDK's
        // own close reason.
        val lastAction = if (action == null || isClosedByLink) CloseReader.AUTO else action
        this@StoriesEventManager.isClosedStoryByLink = false

        val params = Arguments.createMap().apply {
          putInt(PARAM_STORY_ID, slide.story.id)
          putInt(PARAM_SLIDES_COUNT, slide.story.slidesCount)
          putInt(PARAM_SLIDE_POSITION, slide.index + 1)
          // The close type is sent as the enum ordinal, so the JavaScript side depends on the
          // order in which the CloseReader constants are declared.
          putInt(PARAM_CLOSE_TYPE, lastAction.ordinal)
          putBoolean(PARAM_CLOSED_BY_LINK, isClosedByLink)
          putString(PARAM_STORY_NAME, slide.story.title)
        }

        this@StoriesEventManager.onEventReceived(EVENT_READER_CLOSED, params)
      }
    }
  }

  /**
   * КОЛБЭК - показ нового слайда.
   */
  private fun setUpShowSlideCallback() {
    // Emitted for each slide the reader shows, with the same story fields as the other events but
    // without a URL or tags.
    InAppStoryManager.getInstance().showSlideCallback = ShowSlideCallback { slide ->
      if (slide == null) return@ShowSlideCallback

      val params = Arguments.createMap().apply {
        putInt(PARAM_STORY_ID, slide.story.id)
        putInt(PARAM_SLIDES_COUNT, slide.story.slidesCount)
        putInt(PARAM_SLIDE_POSITION, slide.index + 1)
        putString(PARAM_STORY_NAME, slide.story.title)
      }
      this@StoriesEventManager.onEventReceived(EVENT_SLIDE_VIEW, params)
    }
  }

  /**
   * КОЛБЭК - добавление в/удаление из лайков с возможностью обработки лайков/дизлайков
   */
  private fun setUpLikeDislikeStoryCallback() {
    InAppStoryManager.getInstance().likeDislikeStoryCallback = object : LikeDislikeStoryCallback {
      // Only setting a like (value true) emits an event; removing a like emits nothing.
      override fun likeStory(slide: SlideData?, value: Boolean) {
        if (value && slide != null) {
          val params = Arguments.createMap().apply {
            putInt(PARAM_STORY_ID, slide.story.id)
            putInt(PARAM_SLIDES_COUNT, slide.story.slidesCount)
            putInt(PARAM_SLIDE_POSITION, slide.index + 1)
            putString(PARAM_STORY_NAME, slide.story.title)
          }

          this@StoriesEventManager.onEventReceived(EVENT_STORY_LIKE, params)
        }
      }

      // Only setting a dislike (value true) emits an event; removing a dislike emits nothing.
      override fun dislikeStory(slide: SlideData?, value: Boolean) {
        if (value && slide != null) {
          val params = Arguments.createMap().apply {
            putInt(PARAM_STORY_ID, slide.story.id)
            putInt(PARAM_SLIDES_COUNT, slide.story.slidesCount)
            putInt(PARAM_SLIDE_POSITION, slide.index + 1)
            putString(PARAM_STORY_NAME, slide.story.title)
          }

          this@StoriesEventManager.onEventReceived(EVENT_STORY_DISLIKE, params)
        }
      }

    }
  }
}
