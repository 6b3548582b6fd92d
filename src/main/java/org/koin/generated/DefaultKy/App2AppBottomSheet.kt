/*
 * Draws a white, vertically scrollable ItemLayout that hosts a bottom sheet made of a title, a
 * description, primary and secondary buttons and a close action. It passes every text and callback
 * to AppBottomSheetContent and invokes that content right away inside the layout's content block.
 */
package org.koin.generated.DefaultKy

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun DrawBottomSheet(
    titleText: String,
    descriptionText: String,
    primaryButtonText: String,
    primaryButtonClick: () -> Unit,
    secondaryButtonText: String,
    secondaryButtonClick: () -> Unit,
    closeClick: () -> Unit,
) {
    ItemLayout(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        fullPaddings = true,
        color = Color.White,
        contentColor = Color.PrimaryGreen.copy(alpha = 0.5f)
    ) {
        // The content object is built and invoked in one step, so a new one is created each time
        // this content block runs.
        with(AppBottomSheetContent(
            changed = 0,
            description = descriptionText,
            primaryLabel = primaryButtonText,
            secondaryLabel = secondaryButtonText,
            title = titleText,
            primaryAction = primaryButtonClick,
            secondaryAction = secondaryButtonClick,
            onDismiss = closeClick
        )) { invoke() }
    }
}
