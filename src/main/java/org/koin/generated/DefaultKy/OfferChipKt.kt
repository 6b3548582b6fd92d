/*
 * Renders a chip from an ElkChipModel as a Layout filled with the model's background color,
 * holding a row of the caller's content, then an optional icon and an optional label.
 */
package org.koin.generated.DefaultKy

import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import coil.compose.AsyncImage

@Composable
internal fun OfferChip(data: ElkChipModel, content: @Composable () -> Unit) {
    // A null label becomes empty, so the blank check below leaves the text out.
    val label = data.component1() ?: ""
    val icon = data.component2()
    val titleColor = getColorOrDefault(data.component3(), ColorTokens.defaultTitleColor)

    Layout(color = getColorOrDefault(data.component4(), UnitAction), height = chipWidth) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            content()
            // The icon is drawn only for a non-null, non-empty value.
            if (!icon.isNullOrEmpty()) {
                AsyncImage(model = icon, contentDescription = null)
            }
            if (label.isNotBlank()) {
                Text(text = label, color = titleColor)
            }
        }
    }
}
