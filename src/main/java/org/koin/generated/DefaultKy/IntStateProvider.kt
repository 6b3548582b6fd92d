/*
 * Reads the wrapped State's current value, which must be a Number, and truncates it to Int.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.State

class IntStateProvider(
	private val state: State<*>
) : Function0<Int> {
	override fun invoke(): Int {
		val rawValue = (this.state.value as Number).toInt()
		return rawValue
	}
}
