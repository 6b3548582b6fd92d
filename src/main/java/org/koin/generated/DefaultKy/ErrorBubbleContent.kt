/*
 * Lays out the type 3 error bubble in Compose. A padded Box holds a Column with the title, a
 * spacer and the description, plus a button that overlaps the Column's reserved bottom padding.
 * Every text comes from preferences and becomes an empty string when preferences or that text is
 * null. Clicks on the button and on links in the description go to the two callbacks passed in.
 */
package org.koin.generated.DefaultKy

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.SnackbarDefaults
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import sid.sdk.global.models.SIDPreferences

/**
 * Bubble content of the type 3 error screen: title, description and a button at the bottom.
 */
@Composable
internal fun ColumnScope.ErrorScreenType3Content(
    backgroundColor: Color,
    onClick: () -> Unit,
    preferences: SIDPreferences?,
    titleColor: Color,
    shouldShowDescription: Boolean,
    descriptionColor: Color,
    onLinkClick: (String?) -> Unit,
) {
    Box(
        modifier = Modifier.padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.verticalPadding),
    ) {
        // The bottom padding keeps the texts clear of the button drawn over the same Box.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = Dimens.bottomPadding),
        ) {
            TitleText(
                text = preferences?.texts?.titleError.orEmpty(),
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                color = titleColor,
            )
            Spacer(modifier = Modifier.height(Dimens.spacing))
            // The raw error description and shouldShowDescription go to ErrorDescriptionHelper,
            // and a null result is shown as an empty string.
            DescriptionText(
                text = ErrorDescriptionHelper.resolveDescription(preferences?.texts?.descriptionError, shouldShowDescription) ?: "",
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                color = descriptionColor,
                onLinkClick = onLinkClick,
            )
        }

        // The content color comes from the theme's match for the snackbar background, not from
        // backgroundColor. The disabled state reuses backgroundColor for both the fill and the
        // content.
        Button(
            onClick = onClick,
            modifier =
            Modifier
                .heightIn(min = Dimens.minButtonHeight)
                .align(Alignment.BottomCenter),
            shape = RoundedCornerShape(Dimens.cornerRadius),
            colors =
            ButtonDefaults.buttonColors(
                backgroundColor = backgroundColor,
                contentColor = contentColorFor(SnackbarDefaults.backgroundColor),
                disabledBackgroundColor = backgroundColor,
                disabledContentColor = backgroundColor,
            ),
        ) {
            ActionText(preferences?.texts?.buttonError.orEmpty())
        }
    }
}
