/*
 * Exposes one promise-based call to React Native JavaScript under the name CloudPaymentSdk. The
 * call passes card number, expiry date, CVV and merchant id to the CloudPayments SDK's
 * Card.cardCryptogram and hands the cryptogram back to JavaScript through the promise.
 */
package ru.quadavan.superdelivery.cloud_payment

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import ru.cloudpayments.sdk.card.Card
import java.io.UnsupportedEncodingException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

class CloudPaymentModule(context: ReactApplicationContext) : ReactContextBaseJavaModule(context) {

    override fun getName(): String {
        return "CloudPaymentSdk"
    }

    @ReactMethod
    @Throws(
        UnsupportedEncodingException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun createCrypto(
        cardNumber: String,
        expDate: String,
        cvv: String,
        merchantId: String,
        promise: Promise
    ) {
        // A non-null result resolves the promise with the returned value. A null result rejects it
        // with an Error.
        Card.cardCryptogram(cardNumber, expDate, cvv, merchantId)?.let { promise.resolve(it) } ?: promise.reject(
            Error("Can not create crypto")
        )
    }
}
