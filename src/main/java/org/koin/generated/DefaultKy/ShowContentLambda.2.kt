/*
 * Re-runs `ELKBottomSheet.showContent` with the action handler, modifier, four corner values and
 * content captured when the object was made. It is shaped as a `(Composer, Int) -> Unit` function,
 * so it can be handed to the runtime as a callable that needs only a composer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

public class ShowContentLambda(
    private val actionHandler: ActionHandler,
    private val modifier: Modifier,
    private val animatableCornerPercentageTopLeft: Long,
    private val animatableCornerPercentageTopRight: Long,
    private val cornerPercentageBottomRight: Long,
    private val cornerPercentageBottomLeft: Long,
    private val content: @Composable () -> Unit,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The captured `changed` value, with its lowest bit set, goes through `updateChangedFlags`;
     * the `flags` argument is not read.
     */
    public override operator fun invoke(composer: Composer, flags: Int): Unit {
        ELKBottomSheet.showContent(
                actionHandler,
                modifier,
                animatableCornerPercentageTopLeft,
                animatableCornerPercentageTopRight,
                cornerPercentageBottomRight,
                cornerPercentageBottomLeft,
                content,
                composer,
                updateChangedFlags(changed or 1)
                )
    }
}
