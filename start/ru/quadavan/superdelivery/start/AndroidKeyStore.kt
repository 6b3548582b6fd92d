/*
 * Provides an in-memory AndroidKeyStore provider for the JVM: a KeyStoreSpi holding secret keys by
 * alias and an AES KeyGeneratorSpi. The generator reads the alias and key size from a spec
 * object's getKeystoreAlias and getKeySize methods. Both classes share one static map in the
 * companion, so a key made by the generator is visible through any
 * KeyStore.getInstance("AndroidKeyStore") loaded from this provider.
 */
package ru.quadavan.superdelivery.start

import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStore
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

/**
 * The device's "AndroidKeyStore", which this JVM lacks: a keystore of secret keys kept in memory, and the
 * AES key generator that creates a key under the alias of a KeyGenParameterSpec. Device.prepare registers it.
 */
class AndroidKeyStore : Provider("AndroidKeyStore", "1.0", "Keys kept in memory, as a device's keystore keeps them") {
    /**
     * Maps the standard service names to class names, so the JCA creates Store for
     * KeyStore.getInstance("AndroidKeyStore") and AesGenerator for AES key generators taken from
     * this provider.
     */
    init {
        put("KeyStore.AndroidKeyStore", Store::class.java.name)
        put("KeyGenerator.AES", AesGenerator::class.java.name)
    }

    class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineGetCertificateChain(alias: String?): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String?): Certificate? = null
        override fun engineGetCreationDate(alias: String?): Date? = null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            // Only secret keys are accepted; another Key type fails the cast with
            // ClassCastException.
            keys[alias] = key as SecretKey
        }
        override fun engineSetKeyEntry(alias: String?, key: ByteArray?, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String?, cert: Certificate?) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
        /**
         * Copies the aliases with toList so that the enumeration does not read the live map.
         */
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineContainsAlias(alias: String) = keys.containsKey(alias)
        override fun engineSize() = keys.size
        override fun engineIsKeyEntry(alias: String) = keys.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String?) = false
        override fun engineGetCertificateAlias(cert: Certificate?): String? = null
        /**
         * Storing and loading do nothing, because the keys live only in the static map.
         */
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
    }

    /** Takes the alias and size from the app's KeyGenParameterSpec (read by name: it is the sandbox's class). */
    class AesGenerator : KeyGeneratorSpi() {
        private var alias = ""
        private var size = 256

        override fun engineInit(random: SecureRandom?) = Unit
        override fun engineInit(keysize: Int, random: SecureRandom?) { size = keysize }
        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) {
            alias = params.javaClass.getMethod("getKeystoreAlias").invoke(params) as String
            // A size of 0 or less falls back to 128, so a spec giving -1 yields a 128-bit key,
            // while a spec giving 256 yields 256.
            size = (params.javaClass.getMethod("getKeySize").invoke(params) as Int).takeIf { it > 0 } ?: 128
        }

        /**
         * A key is generated with the given size and stored under the alias, replacing any earlier
         * key under that alias, including under "" if no spec was given.
         */
        override fun engineGenerateKey(): SecretKey =
            KeyGenerator.getInstance("AES").apply { init(size) }.generateKey().also { keys[alias] = it }
    }

    companion object {
        /**
         * Static, so keys outlive each Store and generator instance and remain while the class
         * stays loaded, even after Device.prepare registers a new provider.
         */
        private val keys = mutableMapOf<String, SecretKey>()
    }
}
