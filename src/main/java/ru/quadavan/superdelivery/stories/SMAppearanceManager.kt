/*
 * Two extensions on the stories SDK's AppearanceManager, each returning the result of its call
 * chain so they can be chained. One sets the like and dislike icons plus fixed reader and close
 * settings. The other installs a StoriesListItem built from the React context, zero item margin,
 * and a reader radius from a dimension resource.
 */
package ru.quadavan.superdelivery.stories

import com.facebook.react.bridge.ReactContext
import com.inappstory.sdk.AppearanceManager
import ru.quadavan.superdelivery.R

fun AppearanceManager.withSMAppearanceSettings(): AppearanceManager {
    return this
        .csLikeIcon(R.drawable.like_status)
        .csDislikeIcon(R.drawable.dislike_status)
        .csStoryReaderAnimation(1)
        .csClosePosition(3)
}

fun AppearanceManager.withListItemInterface(context: ReactContext): AppearanceManager {
    return this
        .csListItemInterface(StoriesListItem(context))
        .csListItemMargin(0)
        .csReaderRadius(context.resources.getDimension(R.dimen.story_item_reader_radius).toInt())
}
