/*
 * Display switches for each cell: hiding the title and enabling video previews.
 */
package ru.quadavan.superdelivery.stories

data class StoryCellOptions(
  var withoutCellTitle: Boolean = false,
  var videoPreviewEnabled: Boolean = false,
)
