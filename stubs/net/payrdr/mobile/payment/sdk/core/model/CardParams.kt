// Stand-in for the payment gateway's card SDK (net.payrdr.mobile.payment.sdk.core), which no registry
// serves: the card fields that SDKCore turns into a token.
package net.payrdr.mobile.payment.sdk.core.model

class CardParams(
    val mdOrder: String?,
    val pan: String?,
    val cvc: String?,
    val expiryMMYY: String?,
    val cardHolder: String?,
    val pubKey: String?,
)
