/*
 * Hides the sheet, then schedules a HideSheetTask with the given duration on the host. After that
 * it sets visible to true and calls onComplete, in that order.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.MutableState

internal class HideThenRunAction(
	private val host: ActionDispatcher,
	private val sheet: ELKOfferMedium,
	private val durationMillis: Long,
	private val onComplete: () -> Unit,
	private val visible: MutableState<Boolean>
) : Function0<Unit> {
	override fun invoke() {
		this.sheet.displayMode = DisplayMode.HIDE
		this.host.schedule(HideSheetTask(this.sheet, this.durationMillis))
		this.visible.value = true
		onComplete.invoke()
	}
}
