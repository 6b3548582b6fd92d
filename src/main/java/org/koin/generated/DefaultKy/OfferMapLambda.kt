/*
 * Replaces an offer's lifecycle and firebaseAnalytics with the config found under its id; with no
 * matching config, both become null.
 */
package org.koin.generated.DefaultKy

class OfferMapLambda(
    private val layoutParams: Map<String, CommTemplateConfig>
) : Function1<ELKOfferMedium, ELKOfferMedium> {

    override operator fun invoke(offer: ELKOfferMedium): ELKOfferMedium {
        val config = this.layoutParams[offer.id]
        return offer.copy(
            lifecycle = config?.layoutParams,
            firebaseAnalytics = config?.featureFlags
        )
    }
}
