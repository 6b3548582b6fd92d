package org.koin.generated.DefaultKy

import androidx.compose.runtime.MutableState

internal class OffsetCalculator(
    private val spacing: Float,
    private val state: MutableState<Int>
) : () -> Float {
    /**
     * If the state holds 3 and spacing is 8, this returns 8; zero items gives -spacing/2.
     */
    override fun invoke(): Float = (state.value - 1) * spacing / 2
}
