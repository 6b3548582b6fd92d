/*
 * Wraps a Material3 Button with a rounded shape and a chosen container color. The label is drawn
 * by ButtonContent from the given text and color. The click handler and modifier are passed
 * straight through to the Button.
 */
package org.koin.generated.DefaultKy

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

internal object ButtonComposables {

    @Composable
    fun renderButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        backgroundColor: Color = Color.Transparent,
        cornerRadius: Dp = Dimens.x0,
        text: String,
        textColor: Color = Color.Unspecified
    ) {
        // Only the container color is overridden, so every other button color keeps its Material3
        // default. With the default Transparent, the button shows no fill.
        val buttonColors = ButtonDefaults.buttonColors(containerColor = backgroundColor)

        Button(
            onClick = onClick,
            modifier = modifier,
            shape = RoundedCornerShape(cornerRadius),
            colors = buttonColors,
        ) {
            ButtonContent(text, textColor)
        }
    }
}
