/*
 * Draws a close icon from a drawable resource, rotated by the given angle, tinted with one fixed
 * color and given an accessibility label from a string resource.
 */
package org.koin.generated.DefaultKy

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import sid.sdk.auth.R

@Composable
fun CloseIconContent(iconResId: Int, rotation: Float) {
    Image(
        painter = painterResource(iconResId),
        contentDescription = stringResource(R.string.sid_close_button_desctiption),
        modifier = Modifier.padding(Dimens.iconPadding).rotate(rotation).wrapContentSize(),
        colorFilter = ColorFilter.tint(color = Color.BlackAndWhite),
    )
}
