/*
 * Captures the arguments of an ElementDivider call and replays them when invoked with a Composer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

import kotlin.jvm.functions.Function2

class ComposeContentLambda3(
    private val strokeWidth: Float,
    private val changedBits: Int,
    private val variant: Int,
    private val color: Long,
    private val modifier: Modifier,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Only changedBits feeds the flags, with its lowest bit forced on (4 becomes 5); the
        // incoming changed value is dropped.
        ElementDivider(strokeWidth, updateChangedFlags(changedBits or 1), variant, color, composer, modifier)
    }
}
