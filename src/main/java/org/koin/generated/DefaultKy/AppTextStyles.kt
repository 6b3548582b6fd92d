/*
 * Extension functions on TextStyle.Companion that build fixed title and caption styles; each drops
 * font padding and centres text in a line height trimmed at both ends.
 */
package org.koin.generated.DefaultKy

import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.sp

/**
 * Title: semi-bold 15 sp on a 24 sp line, leaving 9 sp around the glyphs.
 */
fun TextStyle.Companion.titleTextStyle(): TextStyle = TextStyle(
    fontFamily = semiBoldFontFamily(),
    fontWeight = FontWeight.SemiBold,
    fontSize = 15.sp,
    lineHeight = 24.sp,
    platformStyle = PlatformTextStyle(includeFontPadding = false),
    lineHeightStyle = LineHeightStyle(
        alignment = LineHeightStyle.Alignment.Center,
        trim = LineHeightStyle.Trim.Both
    )
)

/**
 * Caption: 11 sp on a 14 sp line, weight Normal.
 */
fun TextStyle.Companion.captionTextStyle(): TextStyle = TextStyle(
    fontFamily = mediumFontFamily(),
    fontWeight = FontWeight.Normal,
    fontSize = 11.sp,
    lineHeight = 14.sp,
    platformStyle = PlatformTextStyle(includeFontPadding = false),
    lineHeightStyle = LineHeightStyle(
        alignment = LineHeightStyle.Alignment.Center,
        trim = LineHeightStyle.Trim.Both
    )
)
