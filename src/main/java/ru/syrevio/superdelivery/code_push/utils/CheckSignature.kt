/*
 * Checks a downloaded bundle folder by verifying its first .bundle file against its first .bin
 * file as a SHA256withRSA signature, using a PEM public key read from the raw property
 * "public_key". checkSignature deletes the whole folder whenever verification fails.
 */
package ru.syrevio.superdelivery.code_push.utils

import android.content.Context
import android.util.Base64
import java.io.File
import java.security.KeyFactory
import java.security.PublicKey
import java.security.Signature
import java.security.spec.X509EncodedKeySpec

fun loadPublicKey(publicKey: String): PublicKey {
    // Strips the PEM header, footer and newlines so only the Base64 body is decoded.
    val cleanedKey = publicKey
        .replace("-----BEGIN PUBLIC KEY-----", "")
        .replace("-----END PUBLIC KEY-----", "")
        .replace("\n", "")

    val keySpec = X509EncodedKeySpec(Base64.decode(cleanedKey, 0))
    val keyFactory = KeyFactory.getInstance("RSA")
    return keyFactory.generatePublic(keySpec)
}

fun verifySignature(data: ByteArray, signature: ByteArray, publicKey: PublicKey): Boolean {
    val sig = Signature.getInstance("SHA256withRSA")
    sig.initVerify(publicKey)
    sig.update(data)
    return sig.verify(signature)
}

/**
 * A missing bundle, signature or key gives false instead of throwing; a malformed key still throws
 * from loadPublicKey.
 */
fun verifyBundle(bundleFolder: File, context: Context): Boolean {
    val bundleFile = bundleFolder.listFiles()?.firstOrNull { it.name.endsWith(".bundle") } ?: return false
    val signatureFile = bundleFolder.listFiles()?.firstOrNull { it.name.endsWith(".bin") } ?: return false

    val publicKeyString = context.readRawProperty("public_key") ?: return false

    val publicKey = loadPublicKey(publicKeyString)
    val bundleData = bundleFile.readBytes()
    val signatureData = signatureFile.readBytes()

    return verifySignature(bundleData, signatureData, publicKey)
}

fun checkSignature(bundleFolder: File, context: Context): Boolean {
    val verify = verifyBundle(bundleFolder,context)
    // A missing file also counts as a failure here, so an incomplete folder is removed too.
    if (!verify) bundleFolder.deleteRecursively()
    return verify
}
