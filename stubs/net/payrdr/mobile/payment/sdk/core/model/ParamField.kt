// Stand-in for the payment gateway's card SDK (net.payrdr.mobile.payment.sdk.core), which no registry
// serves: the card fields that a TokenResult's errors name.
package net.payrdr.mobile.payment.sdk.core.model

enum class ParamField { MD_ORDER, PAN, CVC, EXPIRY, CARDHOLDER, PUB_KEY }
