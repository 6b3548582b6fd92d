/*
 * Describes a medium chip element whose completeness, widget replacement and click theme follow
 * from its fields.
 */
package org.koin.generated.DefaultKy

import sid.sdk.ui.models.ELKColorModel
import sid.sdk.ui.models.root.ELKData

data class ELKChip(
  val title: String?,
  val icon: String?,
  val titleColor: ELKColorModel?,
  val backgroundColor: ELKColorModel?,
  val click: ClickAction2?,
  override val load: String?,
  override val loadLite: String?,
  override val elementName: String?,
  override val widgetName: String?,
  override val isLiteELK: Boolean,
  override val widgets: List<ELKData>?
) : ELKData, ThemeProvider {
  override val type: String = "ChipMedium"

  /**
   * Only the title, both colors and the widgets count here; a null or empty title or widget list
   * makes it false.
   */
  override val isFill: Boolean
    get() = (!title.isNullOrEmpty()) && titleColor != null && backgroundColor != null && !widgets.isNullOrEmpty()

  /**
   * Returns a copy with the new widgets and leaves this chip unchanged.
   */
  override fun replaceWidgets(widgets: List<ELKData>?): ELKData = copy(widgets = widgets)

  override fun provideTheme(): ClickAction2? = click
}
