/*
 * Draws a square clickable Surface of size Dimens.L with no shadow, whose background colour
 * follows isDarkTheme() and which shows an icon through CloseIconContent.
 */
package org.koin.generated.DefaultKy

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics

import sid.sdk.auth.R

@Composable
internal fun BrowserImageButtonWithoutShadowAndElevation(
    modifier: Modifier = Modifier,
    elevation: Float = 0f,
    icon: Int = R.drawable.ic_cross_black,
    onClick: () -> Unit
) {
    // Extends the caller's modifier with a Button role for accessibility and a fixed Dimens.L
    // size.
    val image =
        modifier.semantics { role = Role.Button }.size(Dimens.L)
    val darkColor = Color(0xfffffff)
    val lightColor = Color(0x0F080808)

    // Surface owns onClick, so the whole square is the touch target; elevation is only passed on
    // to CloseIconContent.
    Surface(
        modifier = image,
        color = if (isDarkTheme()) darkColor else lightColor,
        shape = RoundedCornerShape(Dimens.w0),
        onClick = onClick
    ) {
        CloseIconContent(icon, elevation)
    }
}
