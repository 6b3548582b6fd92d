// Stand-in for the CloudPayments card SDK (ru.cloudpayments.sdk), which no registry serves. A plain
// stand-in: the SDK's encryption key can't be had, so the cryptogram is not the card encrypted for the
// gateway but "02", the card's first six and last four digits, its expiry as YYMM, the merchant id and
// the Base64 SHA-256 of the card data. As the SDK, it gives null for a card that isn't valid.
package ru.cloudpayments.sdk.card

import android.util.Base64
import java.security.MessageDigest

object Card {
    @JvmStatic
    fun cardCryptogram(cardNumber: String, expDate: String, cvv: String, merchantId: String): String? {
        val number = cardNumber.replace(" ", "")
        val expiry = Regex("(0[1-9]|1[0-2])/?(\\d{2})").matchEntire(expDate) ?: return null
        if (!number.matches(Regex("\\d{13,19}")) || !luhn(number) || !cvv.matches(Regex("\\d{3,4}")) || merchantId.isBlank()) {
            return null
        }
        val (month, year) = expiry.destructured
        val digest = MessageDigest.getInstance("SHA-256").digest("$number@$expDate@$cvv@$merchantId".toByteArray())
        return "02" + number.take(6) + number.takeLast(4) + year + month + merchantId + "@" +
            Base64.encodeToString(digest, Base64.NO_WRAP)
    }

    private fun luhn(digits: String): Boolean = digits.reversed().mapIndexed { i, c ->
        val d = c - '0'
        if (i % 2 == 1) (d * 2).let { if (it > 9) it - 9 else it } else d
    }.sum() % 10 == 0
}
