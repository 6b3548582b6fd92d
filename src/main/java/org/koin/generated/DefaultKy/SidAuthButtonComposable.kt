/*
 * Calls SidAuthButton with the captured theme, modifier, two colors and content lambda, passing
 * the captured changed flags with bit 1 set via updateChangedFlags.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class SidAuthButtonComposable(val theme: ELKUserInfo, val modifier: Modifier, val colorOne: Long, val colorTwo: Long, val content: Function2<Composer, Int, Unit>, val changed: Int) : Function2<Composer, Int, Unit> { override fun invoke(composer: Composer, force: Int) { SidAuthButton(theme, modifier, colorOne, colorTwo, content, composer, updateChangedFlags(changed or 1)) } }
