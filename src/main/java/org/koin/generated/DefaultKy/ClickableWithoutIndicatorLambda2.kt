/*
 * Runs inside a composed modifier block. It opens a group, remembers one MutableInteractionSource
 * for the call site, and makes the modifier clickable with no press indication. Clicks go to a
 * DelayedInvocation over the captured content, clickConfig and buttonStyle, and trace start and
 * end are paired on isTraceInProgress.
 */
package org.koin.generated.DefaultKy

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

internal class ClickableWithoutIndicatorLambda2(
    val content: Function2<Any?, Any?, Unit>?,
    val clickConfig: ELKInfoCard,
    val buttonStyle: ClickAction2,
) : Lambda<Any?>(3), (Any?, Any?, Any?) -> Any? {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        // p1 is the receiver modifier, p2 the composer and p3 the changed flags, in the order of
        // the three-argument signature.
        val modifier: Modifier = p1 as Modifier
        val composer: Composer = p2 as Composer
        // Opens the replaceable group of the composed modifier and returns its changed flags
        val changed: Int = ComposedModifierHelper.startComposed(p3 as Number, modifier, "\$this\$composed", composer, 134775515)
        if (isTraceInProgress()) {
            traceEventStart(134775515, changed, -1, "sid.sdk.ui.utils.extensions.clickableWithoutIndicator.<anonymous> (ModifierExtensions.kt:70)")
        }
        // The first composition finds Composer.Empty and stores a new source; later recompositions
        // get the same instance back, so the interaction state persists between recompositions.
        var interactionSource: Any? = composer.rememberedValue()
        if (interactionSource === Composer.Empty) {
            interactionSource = MutableInteractionSource()
            composer.updateRememberedValue(interactionSource)
        }
        val result: Modifier = modifier.clickable(
            interactionSource = interactionSource as MutableInteractionSource,
            indication = null,
            onClick = DelayedInvocation(content, clickConfig, buttonStyle),
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // Closes the group that startComposed opened; without it the composer's groups would be
        // unbalanced.
        composer.endReplaceableGroup()
        return result
    }
}
