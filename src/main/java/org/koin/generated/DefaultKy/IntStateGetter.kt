/*
 * Wraps a MutableIntState as a function that returns its current value on each call.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.MutableIntState

class IntStateGetter(
    private val state: MutableIntState,
) : () -> Int {
    override fun invoke(): Int = state.intValue
}
