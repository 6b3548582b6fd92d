/*
 * Draws UserInfoMiniShimmerType2 with the stored modifier and a colour kept as a packed Long,
 * rebuilt into a Color from its unsigned value.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

public class UserInfoTextPhoneWrapper(
    private val changed: Int,
    private val defaults: Int,
    private val color: Long,
    private val modifier: Modifier,
) {

    @Composable
    public fun Content() {
        UserInfoMiniShimmerType2(modifier = modifier, color = Color(color.toULong()))
    }
}
