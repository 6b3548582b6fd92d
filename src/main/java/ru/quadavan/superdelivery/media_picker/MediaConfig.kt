/*
 * Reads mediaType and selectionLimit from a JS config map; a mediaType other than "photo" or
 * "video" sets neither flag, and single select needs a limit of exactly 1.
 */
package ru.quadavan.superdelivery.media_picker

import com.facebook.react.bridge.ReadableMap

class MediaConfig(val config: ReadableMap) {
  private val mediaType: String? = config.getString("mediaType")
  val selectionLimit: Int = config.getInt("selectionLimit")

  val isSelectOnlyVideo: Boolean
    get() = this.mediaType == "video"

  val isSelectOnlyPhoto: Boolean
    get() = this.mediaType == "photo"

  val isSingleSelect: Boolean
    get() = this.selectionLimit == 1
}
