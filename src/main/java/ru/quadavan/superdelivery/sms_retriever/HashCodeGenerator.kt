/*
 * Computes the app hash that an SMS must carry for SMS Retriever to deliver it to this app. A
 * caller takes a digest from getMessageDigest and a signature string from getSignature, then
 * passes both to getHashCode. getHashCode feeds them in as "package signature".
 */
package ru.quadavan.superdelivery.sms_retriever

import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.util.Base64
import android.util.Log
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Arrays

class HashCodeGenerator(context: Context) : ContextWrapper(context) {

    companion object {
        const val TAG = "HashCodeGenerator"
    }

    fun getMessageDigest(): MessageDigest? = try {
        MessageDigest.getInstance("SHA-256")
    } catch (e: NoSuchAlgorithmException) {
        Log.e(TAG, "No Such Algorithm.", e)
        null
    }

    /**
     * Returns an empty string when the package is not found or has no signatures; otherwise only
     * the first signature is used.
     */
    fun getSignature(context: Context, packageName: String): String {
        val packageManager = context.packageManager
        val signatures: Array<Signature>
        try {
            val packageInfo =
                packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
            signatures = packageInfo.signatures!!
        } catch (e: PackageManager.NameNotFoundException) {
            Log.e(TAG, "Package name non exist.")
            return ""
        }

        if (signatures.isEmpty()) {
            Log.e(TAG, "signature is null.")
            return ""
        }
        return signatures[0].toCharsString()
    }

    // App hash for SMS Retriever: first 11 Base64 chars of SHA-256("<package> <signature>")
    fun getHashCode(
        packageName: String,
        messageDigest: MessageDigest,
        signature: String
    ): String {

        // An empty signature is still hashed, as the package name followed by a single space.
        val rawHash = "$packageName $signature"
        messageDigest.update(rawHash.toByteArray(StandardCharsets.UTF_8))

        var hash = messageDigest.digest()
        // Keeping 9 bytes gives Base64 output of exactly 12 characters with no padding (9 / 3 ×
        // 4). The substring below then keeps the first 11.
        hash = Arrays.copyOfRange(hash, 0, 9)

        var base64Hash = Base64.encodeToString(hash, Base64.NO_PADDING or Base64.NO_WRAP)
        base64Hash = base64Hash.substring(0, 11)

        return base64Hash
    }
}
