// Stand-in for the payment gateway's card SDK (net.payrdr.mobile.payment.sdk.core), which no registry
// serves. A plain stand-in: it checks the card fields, and the token is the Base64 of the card data
// ("time/uuid/pan/cvc/YYYYMM/mdOrder") encrypted with RSA under the order's public key.
package net.payrdr.mobile.payment.sdk.core

import android.content.Context
import android.util.Base64
import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec
import java.util.UUID
import javax.crypto.Cipher
import net.payrdr.mobile.payment.sdk.core.model.CardParams
import net.payrdr.mobile.payment.sdk.core.model.ParamField

/**
 * Every field failure is collected before returning, so one TokenResult names all the bad fields.
 * Encryption runs only when that map is empty, so expiry is non-null at the assertion. The expiry
 * "05/27" becomes 202705 in the data.
 */
class SDKCore(private val context: Context) {
    fun generateWithCard(params: CardParams, orderPrice: Long): TokenResult {
        val errors = linkedMapOf<ParamField, String>()
        if (params.mdOrder.isNullOrBlank()) errors[ParamField.MD_ORDER] = "required"
        val pan = params.pan.orEmpty()
        if (!pan.matches(Regex("\\d{13,19}")) || !luhn(pan)) errors[ParamField.PAN] = "invalid"
        val cvc = params.cvc.orEmpty()
        if (!cvc.matches(Regex("\\d{3}"))) errors[ParamField.CVC] = "invalid"
        val expiry = Regex("(0[1-9]|1[0-2])/?(\\d{2})").matchEntire(params.expiryMMYY.orEmpty())
        if (expiry == null) errors[ParamField.EXPIRY] = "invalid"
        if (params.cardHolder != null && !params.cardHolder.matches(Regex("[A-Za-z .'-]*"))) {
            errors[ParamField.CARDHOLDER] = "invalid"
        }
        val key = publicKey(params.pubKey.orEmpty())
        if (key == null) errors[ParamField.PUB_KEY] = "invalid"
        if (errors.isNotEmpty()) return TokenResult(null, errors)

        val (month, year) = expiry!!.destructured
        val data = "${System.currentTimeMillis()}/${UUID.randomUUID()}/$pan/$cvc/20$year$month/${params.mdOrder}"
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding").apply { init(Cipher.ENCRYPT_MODE, key) }
        return TokenResult(Base64.encodeToString(cipher.doFinal(data.toByteArray()), Base64.NO_WRAP), errors)
    }

    private fun publicKey(pem: String): PublicKey? = try {
        val body = pem.replace(Regex("-----[A-Z ]+-----|\\s"), "")
        KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(Base64.decode(body, Base64.DEFAULT)))
    } catch (e: Exception) {
        null
    }

    private fun luhn(digits: String): Boolean = digits.reversed().mapIndexed { i, c ->
        val d = c - '0'
        if (i % 2 == 1) (d * 2).let { if (it > 9) it - 9 else it } else d
    }.sum() % 10 == 0
}
