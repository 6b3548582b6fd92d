/*
 * Wraps the captured arguments of one offer content call as a (Composer, Int) function that calls
 * ComposeRenderer again with them. The file-wide suppression is what allows the call to
 * updateChangedFlags, which the Compose runtime keeps internal. Each invocation rebuilds the call
 * from the stored fields, so the fields must hold exactly what the first call received.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

// Restarts the offer content with the arguments captured from the first composition
class ComposeContentLambda2(
    val state: ELKOfferMedium,
    val modifier: Modifier,
    val enabled: Boolean,
    val content: @Composable () -> Unit,
    val onChange: (String) -> Unit,
    val onSelect: (Catalog) -> Unit,
    val onDismiss: () -> Unit,
    val onConfirm: () -> Unit,
    val changed: Int,
    val defaultFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // ORing 1 into the stored changed flags sets the force bit, so ComposeRenderer recomposes
        // instead of skipping. defaultFlags pass through unchanged.
        org.koin.generated.DefaultKy.ComposeRenderer(
            state,
            modifier,
            enabled,
            content,
            onChange,
            onSelect,
            onDismiss,
            onConfirm,
            composer,
            updateChangedFlags(changed or 1),
            defaultFlags,
        )
    }
}
