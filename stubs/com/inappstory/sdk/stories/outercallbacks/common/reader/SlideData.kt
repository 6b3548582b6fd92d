// Stand-in for the InAppStory SDK, which no registry serves: the story and slide data that the
// reader hands to the app's callbacks. The stories come from the SDK's content server (see StoriesList).
package com.inappstory.sdk.stories.outercallbacks.common.reader

enum class SourceType { SINGLE, LIST }

enum class ClickAction { BUTTON }

enum class CloseReader { AUTO, CLICK, CUSTOM }

/**
 * One story as the content server lists it: image and video are the cached files' paths, link is
 * what the reader's button passes to the call-to-action callback.
 */
class StoryData(
  val id: Int,
  val title: String,
  val tags: String?,
  val slidesCount: Int,
  val image: String?,
  val video: String?,
  val link: String?,
  val backgroundColor: Int,
  val sourceType: SourceType = SourceType.LIST,
)

class SlideData(val story: StoryData, val index: Int)
