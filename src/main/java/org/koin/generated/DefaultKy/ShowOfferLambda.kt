/*
 * Sets the offer's displayMode to SHOW before dispatching DataShow, so the handler receives an
 * offer already marked as shown.
 */
package org.koin.generated.DefaultKy

internal class ShowOfferLambda(
    private val handler: ActionHandler
) : (ELKOfferMedium) -> Unit {
    override fun invoke(offerData: ELKOfferMedium) {
        offerData.displayMode = DisplayMode.SHOW
        handler.dispatch(DataShow(offerData))
    }
}
