/*
 * Calls DragIndicator with the captured index, value and modifier, passing the captured changed
 * flags with bit 1 set through updateChangedFlags.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ComposableContentLambda(val changed: Int, val index: Int, val value: Long, val modifier: Modifier) : Function2<Composer, Int, Unit> { override fun invoke(composer: Composer, force: Int) { DragIndicatorComponents.DragIndicator(updateChangedFlags(changed or 1), index, value, composer, modifier) } }
