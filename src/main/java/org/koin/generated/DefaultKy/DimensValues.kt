@file:JvmName("DimensValues")

package org.koin.generated.DefaultKy

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/* Dimens' named sizes, text size and colours, boxed so that the screens' Kotlin code reads them as Dp, TextUnit and Color. */

fun dpOf(value: Float): Dp? = value.dp

fun spOf(value: Float): TextUnit? = value.sp

fun colorOf(argb: Long): Color? = Color(argb)
