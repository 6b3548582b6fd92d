// Stand-in for the payment gateway's card SDK (net.payrdr.mobile.payment.sdk.core), which no registry
// serves: a token, or the errors of the fields that kept one from being made.
package net.payrdr.mobile.payment.sdk.core

import net.payrdr.mobile.payment.sdk.core.model.ParamField

class TokenResult(val token: String?, val errors: Map<ParamField, String>)
