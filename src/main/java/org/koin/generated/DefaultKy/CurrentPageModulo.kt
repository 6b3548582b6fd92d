package org.koin.generated.DefaultKy

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import kotlin.jvm.internal.Lambda

/**
 * Вычисляет номер текущей страницы по модулю количества страниц
 *
 * @param pagerState Состояние пейджера
 * @param pageCountState Состояние количества страниц
 */
class CurrentPageModulo(
    @JvmField val pagerState: PagerState,
    @JvmField val pageCountState: MutableIntState
) : Lambda<Int>(0), Function0<Int> {

    /**
     * Example: currentPage 7 with 3 pages gives 1. If intValue is 0, the Int division throws
     * ArithmeticException.
     */
    override fun invoke(): Int = pagerState.currentPage % pageCountState.intValue
}
