package org.koin.generated.DefaultKy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter

/**
 * Content of the long information card (type 4) placed inside a BubbleContainer.
 *
 * @param title Source for the leading icon; the icon is hidden when null or blank.
 * @param description Optional text displayed at the bottom of the card.
 * @param status Status text passed to the row content and shown under the row in action mode.
 * @param statusBackgroundColor Color used for texts equal to "ожидает оплаты".
 * @param statusTextColor Color used for other texts.
 * @param iconFilter Color filter applied to the icon.
 * @param onAction Callback invoked while the card is in action mode.
 * @param item Card data passed to the row content.
 * @param isActive Flag passed to the row content.
 */
@Composable
fun ColumnScope.InfoCardLongContent(
  title: String?,
  description: String?,
  status: String?,
  statusBackgroundColor: Color,
  statusTextColor: Color,
  iconFilter: ColorFilter,
  onAction: () -> Unit,
  item: CardItem,
  isActive: Boolean
) {

    Column(
      modifier = Modifier
        .padding(start = Dimens.cardPadding, top = Dimens.cardPadding,
          end = Dimens.cardEndPadding, bottom = Dimens.cardPadding),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {

      // Track whether title should be hidden (to treat blank title as empty)
      val isTitleText = remember(title) {
        // True means the title is null or blank and the icon is hidden. A new title recreates the
        // state and drops changes from TitleVisibilityCallback.
        mutableStateOf(title.isNullOrBlank())
      }
      // Not keyed, so action mode survives recompositions and title changes. Only
      // ActionModeCallback switches it on.
      val isActionMode = remember { mutableStateOf(false) }

        // The row aligns to the top only when the description is non-blank, and is centred
        // otherwise.
        Row(
          modifier = Modifier
            .height(IntrinsicSize.Max)
            .fillMaxWidth()
            .heightIn(min = Dimens.rowMinHeight),
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = if (!description.isNullOrBlank()) Alignment.Top else Alignment.CenterVertically
        ) {
          // Title (only when visible)
          if (!isTitleText.value) {
            InfoCardTitleText(
              text = title, status = status,
              modifier = Modifier.height(Dimens.iconSize).widthIn(min = Dimens.iconSize),
              onVisibilityChange = remember(isTitleText) { TitleVisibilityCallback(isTitleText) },
              vAlignment = Alignment.CenterStart,
              iconStatus = iconFilter
            )
          }
          if (isActionMode.value) {
            // This is called during composition, so it runs on every recomposition while action
            // mode is on, not just once.
            onAction()
            InfoCardActionContent(item, statusTextColor, isActive)
          } else {
            // Gets the hidden-icon flag so the status content can lay itself out without the icon.
            InfoCardStatusContent(
              status, item, statusBackgroundColor, statusTextColor, isActive, isTitleText.value,
              remember(isActionMode) { ActionModeCallback(isActionMode) }
            )
          }
        }

      // Status (only in action mode)
      if (status != null && isActionMode.value) {
        // When the icon is shown, the gap is compactSpacing. When it is hidden, the gap is
        // statusSpacing.
        val statusSpacing = remember(isTitleText.value) {
          mutableStateOf(if (!isTitleText.value) Dimens.compactSpacing else Dimens.statusSpacing)
        }
        Spacer(Modifier.height(statusSpacing.value))
        InfoCardStatusText(
          text = status,
          colorText = if (status.lowercase() == "ожидает оплаты") statusBackgroundColor else statusTextColor,
        )
      }

      // Description (when present)
      val descSpacing = remember(isActionMode.value, isTitleText.value) {
        // spacing is compact only in action mode with the icon hidden
        mutableStateOf(
          if (isActionMode.value && isTitleText.value) Dimens.compactSpacing else Dimens.descriptionSpacing
        )
      }
      // Only null skips the description. A blank description still adds the spacer and an empty
      // text, though the row treats it as absent.
      if (description != null) {
        Spacer(Modifier.height(descSpacing.value))
        InfoCardText(
          text = description,
          colorText = if (description.lowercase() == "ожидает оплаты") statusBackgroundColor else statusTextColor
        )
      }
    }
  }
