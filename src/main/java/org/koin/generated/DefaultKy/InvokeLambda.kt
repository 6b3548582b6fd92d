/*
 * Binds an owner and a click action to an optional handler, producing a zero-argument callback.
 */
package org.koin.generated.DefaultKy

import kotlin.jvm.internal.Lambda

class InvokeLambda(
    val onEffect: ((ElkCarouselData, ClickAction2) -> Unit)?,
    val owner: ElkCarouselData,
    val value: ClickAction2
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // Nothing happens when onEffect is null.
        onEffect?.invoke(owner, value)
    }
}
