package sid.sdk.ui.models.root

/**
 * One element of a widget screen (a card, a section, a custom element…): where its content is
 * loaded from, its nested widgets, and whether the content it holds is enough to show it.
 */
interface ELKData {
    /** The element's type as the widget json names it. */
    val type: String
    /** The link the element's content is loaded from (null: nothing to load). */
    val load: String?
    /** The link of the element's light content. */
    val loadLite: String?
    val elementName: String?
    val widgetName: String?
    val isLiteELK: Boolean
    val widgets: List<ELKData>?
    /** Whether the element holds enough content to be shown. */
    val isFill: Boolean

    /** A copy of the element with other nested widgets. */
    fun replaceWidgets(list: List<ELKData>?): ELKData
}
