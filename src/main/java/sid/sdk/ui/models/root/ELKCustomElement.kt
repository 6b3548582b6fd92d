/*
 * Wraps a widget the caller draws itself as an ELKData node, so the widget tree can hold it beside
 * the SDK's own elements. The widget json finds it through type, which returns name. isFill
 * decides whether it shows by passing classConverter's result for this element to filterCondition,
 * and a converter or filter that throws counts as not filled. The many nullable fields, any1 to
 * any10 included, carry whatever data the json gives the element. Because the lambdas are
 * constructor properties, two elements are equal only when they hold the same lambda instances.
 */
package sid.sdk.ui.models.root

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.koin.generated.DefaultKy.ClickAction2
import sid.sdk.ui.models.ELKColorModel
import sid.sdk.ui.models.SIDPartnerColors

/**
 * A widget the caller draws itself (SID.ELK.addCustomElement): registered under [name] with its
 * converter, filter, shimmer and content, and filled with the widget json's data under that type.
 */
data class ELKCustomElement<T>(
    val name: String,
    val filterCondition: (T) -> Boolean,
    val classConverter: (ELKCustomElement<*>) -> T,
    val shimmer: @Composable BoxScope.(modifier: Modifier) -> Unit,
    val content: @Composable BoxScope.(entity: T, uiColor: SIDPartnerColors, modifier: Modifier, onScrollEndReached: () -> Unit) -> Unit,
    val title: String? = null,
    val badge: String? = null,
    val initials: String? = null,
    val icon: String? = null,
    val iconSize: Int? = null,
    val value: String? = null,
    val description: String? = null,
    val titleIcon: String? = null,
    val picture: String? = null,
    val valueCurrency: String? = null,
    val currency: String? = null,
    val logos: List<String>? = null,
    val divider: String? = null,
    val isPaint: Boolean? = null,
    val space: Int? = null,
    val isShowClickable: Boolean? = null,
    val isSingleLine: Boolean? = null,
    val isIconTint: Boolean? = null,
    val subtype: String? = null,
    val height: Int? = null,
    val width: Int? = null,
    val templateId: String? = null,
    val adText: String? = null,
    val backTitle: String? = null,
    val backDescription: String? = null,
    val weight: Float? = null,
    val cardImageUrl: String? = null,
    val titleColor: ELKColorModel? = null,
    val descriptionColor: ELKColorModel? = null,
    val backgroundColor: ELKColorModel? = null,
    val adTextColor: ELKColorModel? = null,
    val adBackgroundColor: ELKColorModel? = null,
    val imageBackgroundColor: ELKColorModel? = null,
    val backTitleColor: ELKColorModel? = null,
    val dotsColor: ELKColorModel? = null,
    val backDescriptionColor: ELKColorModel? = null,
    override val elementName: String? = null,
    val buttons: List<ELKData>? = null,
    override val widgetName: String? = null,
    override val isLiteELK: Boolean = false,
    val any1: String? = null,
    val any2: String? = null,
    val any3: String? = null,
    val any4: String? = null,
    val any5: String? = null,
    val any6: String? = null,
    val any7: String? = null,
    val any8: String? = null,
    val any9: String? = null,
    val any10: String? = null,
    override val load: String? = null,
    override val loadLite: String? = null,
    override val widgets: List<ELKData>? = null,
) : ELKData {
    // Both click actions are declared in the body, so copy(), equals and hashCode leave them out,
    // and replaceWidgets has to carry them over by hand.
    var click: ClickAction2? = null
    var valueClick: ClickAction2? = null

    /** The widget json names a custom element by the name it was registered under. */
    override val type: String
        get() = name

    /** Shown when the caller's filter accepts the entity converted from this element's data. */
    override val isFill: Boolean
        get() = runCatching { filterCondition(classConverter(this)) }.getOrDefault(false)

    // Without the two assignments below, the copy with new nested widgets would come back with
    // click and valueClick both null.
    override fun replaceWidgets(list: List<ELKData>?): ELKData = copy(widgets = list).also {
        it.click = click
        it.valueClick = valueClick
    }
}
