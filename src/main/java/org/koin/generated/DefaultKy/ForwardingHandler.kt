/*
 * Turns a two-argument click handler into a one-argument one by fixing the owner for every call.
 */
package org.koin.generated.DefaultKy

import kotlin.jvm.internal.Lambda

class ForwardingHandler(
    val handler: ((ElkCarouselData, ClickAction2) -> Unit)?,
    val owner: ElkCarouselData
) : Lambda<Unit>(1), (ClickAction2) -> Unit {
    override fun invoke(it: ClickAction2) {
        // A null handler makes each call do nothing.
        handler?.invoke(owner, it)
    }
}
