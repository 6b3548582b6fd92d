/*
 * Lays out a mixed list of ELK elements in a column. Each element is sent to a renderer by its
 * runtime type, and type-specific spacers are added between entries. The list is wrapped in
 * remembered state keyed on items, so passing a new list instance replaces it. onAction and the
 * colors pass through to the renderers, while text items route their clicks through an
 * ElkClickHandler built from context.
 */
package org.koin.generated.DefaultKy

import android.content.Context
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import sid.sdk.ui.models.root.ELKCustomElement
import sid.sdk.ui.models.root.ELKData

/**
 * Renders each [ELKData] element in the [items] collection as a corresponding
 * Jetpack Compose UI component.
 *
 * ### **Supported element types:**
 * - [ELKInfoCardLong]
 * - [ItemDataButtonBlock]
 * - [ELKInfoCard]
 * - [ElkFooterData]
 * - [ELKTextInfo]
 * - [ELKCustomElement]
 *
 * Elements are rendered inside a [ColumnScope]; other types are skipped.
 *
 * @param items List of parsed [ELKData] elements.
 */
@Composable
internal fun ColumnScope.ElementListContent(
    items: List<ELKData>,
    onAction: (String, ELKData) -> Unit,
    ctaButtonColor: Long,
    ctaTextColor: Long,
    primaryColor: Long,
    secondaryColor: Long,
    primaryButtonColor: Long,
    context: Context
) {
    // Keyed on items, so passing a different list resets this state; nothing shown here writes to
    // it.
    val visibleItems = remember(items) {
        mutableStateOf(items)
    }

    visibleItems.value.forEachIndexed { index, item ->
        when (item) {
            is ELKInfoCardLong -> {
                ElkSectionRenderer(
                    info = item,
                    primaryColor = primaryColor,
                    ctaButtonColor = ctaButtonColor,
                    ctaTextColor = ctaTextColor,
                    secondaryColor = secondaryColor,
                    onAction = onAction
                )

                // A spacer follows a long card only when the card is not last and its sData
                // reports isOtherType.
                if (visibleItems.value.lastIndex != index && item.sData.isOtherType()) {
                    Spacer(modifier = Modifier.height(Dimens.h0))
                }
            }

            is ItemDataButtonBlock -> {
                ClickIndicatorHost(
                    item = item,
                    buttonColor = primaryButtonColor,
                    onAction = onAction
                )
            }

            is ELKInfoCard -> {
                AuthScreenContent(
                    item = item,
                    modifier = Modifier.height(IntrinsicSize.Min),
                    onAction = onAction,
                )

                // This compares by index, so only the info card in the final position gets no
                // spacer.
                if (visibleItems.value.lastIndex != index) {
                    Spacer(modifier = Modifier.height(Dimens.e0))
                }
            }

            is ElkFooterData -> {
                // Despite its name, this flag checks the previous element. At index 0,
                // getOrNull(-1) returns null, so the flag is false.
                val isNextFooter = visibleItems.value.getOrNull(index - 1) is ElkFooterData

                ContentComposables(
                    item = item,
                    isTop = index == 0,
                    isBottom = visibleItems.value.lastIndex == index,
                    isNextFooter = isNextFooter
                )
            }

            is ELKTextInfo -> {
                // Every click creates a new ElkClickHandler and passes it the element's onClick as
                // the name to handle.
                ElkClickableRenderer(
                    item = item,
                    modifier = Modifier.fillMaxWidth(),
                    onClick = { element ->
                        ElkClickHandler(context).handleClickByName(element.onClick)
                    }
                )

                // Text items get a spacer after every entry except the last one in the list.
                if (visibleItems.value.lastIndex != index) {
                    Spacer(Modifier.height(Dimens.l0))
                }
            }

            is ELKCustomElement -> {
                CustomElementContent(
                    element = item,
                    modifier = Modifier,
                    onAction = onAction
                )
            }

            else -> {
                // no-op — unknown type, no visual rendering
            }
        }
    }
}
