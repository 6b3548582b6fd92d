/*
 * When invoked, passes onHide, if set, a copy of the offer with its hide title and description
 * replaced and a null second argument, then calls onDismiss.
 */
package org.koin.generated.DefaultKy

class OfferHideAction(
    private val onDismiss: () -> Unit,
    private val onHide: ((ELKOfferMedium, Int?) -> Unit)?,
    private val offer: ELKOfferMedium,
) : Function0<Unit> {
    override fun invoke() {
        onHide?.invoke(offer.copy(adHideTitle = "hide", adHideDescription = "cross"), null)
        onDismiss()
    }
}
