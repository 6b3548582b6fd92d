/*
 * Holds the arguments of one ComposableContent call and replays them against a given Composer, so
 * the call can be restarted. The changed flags get their lowest bit set, and default passes
 * through unchanged.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ComposeContentLambda(
	val state: LoginUiModel,
	val modifier: Modifier,
	val content: @Composable () -> Unit,
	val changed: Int,
	val default: Int,
) : (Composer, Int) -> Unit {
	
	// Restarts ComposableContent with the captured arguments on recomposition
	override fun invoke(composer: Composer, force: Int): Unit = ComposableContent(
		state,
		modifier,
		content,
		composer,
		updateChangedFlags(changed or 1),
		default
	)
}
