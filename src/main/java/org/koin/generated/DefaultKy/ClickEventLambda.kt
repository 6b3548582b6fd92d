/*
 * Handles a banner click: when onClick is set, it copies eventData through copyWithDefaults with
 * "front" and "banner", marks the copy CLICK, and passes the copy plus the original's click value
 * to onClick. When onClick is null, nothing happens.
 */
package org.koin.generated.DefaultKy

import kotlin.jvm.internal.Lambda

internal class ClickEventLambda(
    val onClick: Function2<ELKOfferMedium, Any?, Unit>?,
    val eventData: ELKOfferMedium,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        if (onClick != null) {
            val clickEvent: ELKOfferMedium = ELKOfferMedium.copyWithDefaults(eventData, null, null, null, "front", "banner", 268435455)
            clickEvent.action = ActionType.CLICK
            onClick.invoke(clickEvent, eventData.click)
        }
    }
}
