/*
 * Lays out the body of an information card: a weighted text column with an optional title row,
 * description row and status line, followed by a click indicator call that receives isHighlighted.
 * All inputs arrive through the constructor. expandedState is read during composition and feeds
 * the isVisible flag of every text. Two logo slots are drawn through Field, and each hides itself
 * through its own remembered error flag once Field reports a failure. Null or blank strings skip
 * their section entirely, and the spacing above each section depends on which earlier sections
 * were shown.
 */
package org.koin.generated.DefaultKy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.Dp

/**
 * Holds the card's inputs, and only expandedState is mutable. Because its value is read inside the
 * composable, changing it recomposes the texts without needing a new instance.
 */
class InfoCardContent(
    private val endPadding: Dp,                 // Отступ справа
    private val isHighlighted: Boolean,
    private val description: String?,           // Нижний заголовок
    private val title: String?,                 // Верхний заголовок
    private val statusText: String?,            // Статус ("Ожидает оплаты")
    private val icon: ((Any?) -> Unit)?,
    private val subtitle: String?,
    private val expandedState: MutableState<Boolean>,
    private val tintFilter: ColorFilter,        // Цветовой фильтр для Field
    private val footer: String?,
) {
    /**
     * Member extension on ColumnScope, so it can only be invoked inside a Column's content while
     * an InfoCardContent is in scope as a receiver, for example through with(content) { invoke()
     * }.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        // The end inset comes from endPadding while the other three sides use
        // Dimens.contentPadding, so the caller controls the end side separately.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    start = Dimens.contentPadding,
                    top = Dimens.contentPadding,
                    end = endPadding,
                    bottom = Dimens.contentPadding
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives the text column all the width left after the click indicator is
            // measured, so the indicator is never pushed out of the row.
            Column(
                modifier = Modifier
                    .heightIn(min = Dimens.contentMinHeight)
                    .fillMaxHeight()
                    .weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // IntrinsicSize.Max makes this row as tall as its tallest child's maximum
                // intrinsic height, so the title and the logo are centered within one shared
                // height.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Max),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    if (!title.isNullOrBlank()) {
                        // weight(1f, false) lets the title shrink to share space with the logo
                        // without filling the remainder, so the logo sits right after the text
                        // rather than at the far end.
                        Box(
                            modifier = Modifier
                                .heightIn(min = Dimens.titleMinHeight)
                                .weight(1f, false),
                            contentAlignment = Alignment.TopStart,
                            propagateMinConstraints = false
                        ) {
                            // A null icon is replaced with an empty lambda so the callee always
                            // receives a function; the description and the status use the same
                            // substitution.
                            TextComposables.text(
                                text = title,
                                modifier = Modifier.align(Alignment.CenterStart),
                                color = ColorsKt2.getUserInfoText(Color.Companion),
                                isVisible = expandedState.value,
                                icon = icon ?: {},
                            )
                        }
                    }

                    // Keyed on subtitle, so the flag resets to false whenever a different subtitle
                    // arrives. With an unchanged subtitle, a failure stays remembered and the logo
                    // is not tried again.
                    val isFieldError = remember(subtitle) { mutableStateOf(false) }

                    if (!subtitle.isNullOrBlank() && !isFieldError.value) {
                        Box(
                            modifier = Modifier
                                .heightIn(min = Dimens.titleMinHeight),
                            contentAlignment = Alignment.TopStart,
                            propagateMinConstraints = false
                        ) {
                            // subtitle is passed as the logo source and title as its fallback. If
                            // Field calls onError, the flag turns true and the next recomposition
                            // drops this Box.
                            Field(
                                logoUrl = subtitle,
                                fallbackTitle = title,
                                modifier = Modifier
                                    .height(Dimens.logoHeight)
                                    .align(Alignment.Center)
                                    .padding(start = Dimens.subtitleLogoSpacing),
                                onError = { isFieldError.value = true },
                                filter = tintFilter  // Используем переданный tintFilter
                            )
                        }
                    }
                }

                if (!description.isNullOrBlank()) {
                    // Top spacing depends on whether the title was shown: with a blank title and
                    // description "A", the row gets Dimens.baseSpacing instead of
                    // Dimens.descriptionSpacing.
                    Row(
                        modifier = Modifier
                            .padding(top = if (!title.isNullOrBlank()) Dimens.descriptionSpacing else Dimens.baseSpacing)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Box(
                            modifier = Modifier
                                .heightIn(min = Dimens.descriptionMinHeight)
                                .weight(1f, false),
                            contentAlignment = Alignment.TopStart,
                            propagateMinConstraints = false
                        ) {
                            TextComposables.label(
                                description,
                                Modifier,
                                isVisible = expandedState.value,
                                icon = icon ?: {},
                            )
                        }

                        // This flag is separate from the subtitle's one because it is declared in
                        // this inner scope and keyed on description, so a new description
                        // re-enables the footer logo.
                        val isFieldError = remember(description) { mutableStateOf(false) }

                        if (!isFieldError.value) {
                            // footer supplies the logo and description the fallback; the slot is
                            // shown whenever the description row is shown and no error has been
                            // reported.
                            Field(
                                logoUrl = footer,
                                fallbackTitle = description,
                                modifier = Modifier
                                    .height(Dimens.logoHeight)
                                    .align(Alignment.CenterVertically)
                                    .padding(start = Dimens.descriptionSpacing),
                                onError = { isFieldError.value = true },
                                filter = tintFilter  // Используем переданный tintFilter
                            )
                        }
                    }
                }

                // The status gets statusTopSpacing if either the title or the description is
                // non-blank, otherwise baseSpacing; with only a status present, baseSpacing
                // applies.
                if (!statusText.isNullOrBlank()) {
                    // The status is lowercased before the comparison, so any capitalisation of the
                    // matched status gets the warning colour. Every other status gets one of two
                    // fixed colour values, chosen by UiColorHandler.isDarkTheme().
                    TextComposables.statusText(
                        text = statusText,
                        modifier = Modifier
                            .heightIn(min = Dimens.statusMinHeight)
                            .padding(top = if (!description.isNullOrBlank() || !title.isNullOrBlank()) Dimens.statusTopSpacing else Dimens.baseSpacing),
                        color = when (statusText.lowercase()) {
                            "ожидает оплаты" -> ColorsKt2.getDescriptionInfoCardWarning(Color.Companion)
                            else -> Color(if (UiColorHandler.isDarkTheme()) 0xFF8A8B8C else 0xFF6A7273)
                        },
                        isVisible = expandedState.value,
                        icon = icon ?: {},
                    )
                }
            }
            // Called after the weighted column, so it sits at the row's end; isHighlighted is
            // passed straight through to it.
            showClickIndicatorIfClickable(isHighlighted)
        }
    }
}
