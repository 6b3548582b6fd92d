/*
 * Hashes strings to hex and decodes text layered as hex over Base64. decodeBase64OrEmpty chains
 * hexDecode, UTF-8 decoding and decodeBase64, and turns any thrown exception into an empty string.
 */
package org.koin.generated.DefaultKy

import java.security.MessageDigest

private const val BASE64_ALPHABET =
    "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/"

fun String.sha256(): String {
    val digest = MessageDigest.getInstance("SHA256").digest(toByteArray(Charsets.UTF_8))
    // Each digest byte prints as two lowercase hex digits, and a negative byte prints as its
    // unsigned value.
    return digest.joinToString("") { "%02x".format(it) }
}

fun decodeBase64(nonStandardInput: String): String {
    val inputString = nonStandardInput.replace("=", "")
    val decodedBytes = mutableListOf<Byte>()
    var i = 0
    while (i < inputString.length) {
        val char1 = BASE64_ALPHABET.indexOf(inputString.getOrElse(i) { 'A' })
        val char2 = BASE64_ALPHABET.indexOf(inputString.getOrElse(i + 1) { 'A' })
        val char3 = if (inputString.getOrElse(i + 2) { '=' } == '=') -1
        else BASE64_ALPHABET.indexOf(inputString.getOrElse(i + 2) { '=' })
        val char4 = if (inputString.getOrElse(i + 3) { '=' } == '=') -1
        else BASE64_ALPHABET.indexOf(inputString.getOrElse(i + 3) { '=' })

        // Four 6-bit values pack into 24 bits. For "TWE" (19, 22, 4, then absent) this gives
        // 0x4D6100, which yields the bytes 'M' and 'a'; the absent fourth character suppresses the
        // third byte.
        val combined = (char1 shl 18) or (char2 shl 12) or
            ((if (char3 < 0) 0 else char3) shl 6) or (if (char4 < 0) 0 else char4)

        decodedBytes.add(((combined shr 16) and 0xFF).toByte())

        if (char3 >= 0) {
            decodedBytes.add(((combined shr 8) and 0xFF).toByte())
        }
        if (char4 >= 0) {
            decodedBytes.add((combined and 0xFF).toByte())
        }

        i += 4
    }

    return decodedBytes.toByteArray().decodeToString()
}

fun hexDecode(s: String): ByteArray {
    check(s.length % 2 == 0) { "Must have an even length" }

    // An odd length fails the check with IllegalStateException. Each pair is parsed in base 16, so
    // "ff" becomes 255 and then byte -1.
    return s.chunked(2).map { it.toInt(16).toByte() }.toByteArray()
}

fun decodeHex(s: String): ByteArray {
    return hexDecode(s)
}

fun base64Decode(nonStandardInput: String): String {
    return decodeBase64(nonStandardInput)
}

fun String.decodeBase64OrEmpty(): String {
    return runCatching {
        logLazy("DECODE_FOR", ElapsedTimeMessage(this))

        decodeBase64(hexDecode(this).decodeToString())
    }.getOrDefault("")
}
