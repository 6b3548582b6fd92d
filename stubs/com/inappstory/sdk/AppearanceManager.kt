// Stand-in for the InAppStory SDK, which no registry serves: the list's and reader's look. Each
// setter returns the manager so calls chain. The stand-in's plain reader takes no animation,
// close button position or corner radius, so those three are accepted and ignored.
package com.inappstory.sdk

import com.inappstory.sdk.stories.ui.views.IStoriesListItem

class AppearanceManager {
  var likeIcon = 0
  var dislikeIcon = 0
  var listItemInterface: IStoriesListItem? = null
  var listItemMargin = 0

  fun csLikeIcon(icon: Int) = apply { likeIcon = icon }

  fun csDislikeIcon(icon: Int) = apply { dislikeIcon = icon }

  fun csStoryReaderAnimation(animation: Int) = this

  fun csClosePosition(position: Int) = this

  fun csReaderRadius(radius: Int) = this

  fun csListItemInterface(item: IStoriesListItem) = apply { listItemInterface = item }

  fun csListItemMargin(margin: Int) = apply { listItemMargin = margin }
}
