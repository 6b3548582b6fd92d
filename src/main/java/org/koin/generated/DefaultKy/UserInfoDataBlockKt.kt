/*
 * Shows an optional title above an optional phone line in a horizontally centered column. Each
 * part is skipped when its argument is null, so with both null the column is empty. The color,
 * label, action and onClick arguments pass unchanged to PhoneText.
 */
package org.koin.generated.DefaultKy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun UserInfoDataBlock(
    modifier: Modifier = Modifier,
    title: String? = null,
    phone: String? = null,
    color: Color = Color.Black,
    label: String? = null,
    action: ClickAction2? = null,
    onClick: ((ClickAction2) -> Unit)? = null
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (title != null) {
            text(title = title)
        }
        if (phone != null) {
            // The spacer is emitted only together with the phone, so a title without a phone
            // leaves no trailing gap.
            Spacer(modifier = Modifier.height(dimens.titleSpacing))
            PhoneText(
                phone = phone,
                color = color,
                label = label,
                action = action,
                onClick = onClick
            )
        }
    }
}
