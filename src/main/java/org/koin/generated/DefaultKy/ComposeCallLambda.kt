/*
 * Wraps a deferred call to TextComposables.Text as a function of a Composer and an Int, capturing
 * every argument so the call can be replayed later with a Composer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

class ComposeCallLambda(
    private val text: String,
    private val modifier: Modifier,
    private val color: Long,
    private val enabled: Boolean,
    private val onClick: Function1<*, *>,
    private val flags: Int,
    private val extraFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The changed value passed in is ignored; the captured flags get their lowest bit forced
        // on before updateChangedFlags, so flags 6 becomes 7.
        TextComposables.Text(text, modifier, color, enabled, onClick, composer, updateChangedFlags(flags or 1), extraFlags)
    }
}
