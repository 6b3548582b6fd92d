/*
 * Holds the arguments of one ClickIndicatorHost.ClickIndicator call so the Compose runtime can run
 * it again with a fresh composer; invoke replays the same indicatorState, modifier, color, content
 * and defaults.
 */
package org.koin.generated.DefaultKy

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

/**
 * Перезапускает [ClickIndicatorHost.ClickIndicator] при рекомпозиции
 */
class ClickIndicatorLambda(
    @JvmField val indicatorState: ItemDataButtonBlock?,
    @JvmField val modifier: Modifier,
    @JvmField val color: Long,
    @JvmField val content: Function2<Composer, Int, Unit>,
    @JvmField val changed: Int,
    @JvmField val defaults: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * The changedFlags argument is not used; the captured changed value, with bit 0 set, goes
     * through updateChangedFlags instead.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        ClickIndicatorHost.ClickIndicator(
            indicatorState,
            modifier,
            color,
            content,
            composer,
            updateChangedFlags(changed or 1),
            defaults
        )
    }
}
