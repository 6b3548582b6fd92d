/*
 * A composable wrapper that passes the text and modifier straight to
 * TextComposables.ElkWidgetContent for rendering.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ElkWidgetContent(text: String, modifier: Modifier) {
    TextComposables.ElkWidgetContent(text, modifier)
}
