/*
 * Encrypts and decrypts strings with AES-CBC keys kept in the Android keystore under caller-given
 * aliases. A key is read by alias or generated on first use. Encrypt writes the random IV chosen
 * by the cipher in front of the ciphertext and Base64-encodes both together. Decrypt takes the
 * first IV_LENGTH bytes back as the IV before decrypting the rest. One loaded KeyStore is cached
 * per instance and used by all operations, and removeEncryptionInfo deletes an alias so later
 * calls create a new key.
 */
package ru.quadavan.superdelivery.keychain

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.nio.charset.Charset
import java.security.GeneralSecurityException
import java.security.Key
import java.security.KeyStore
import java.util.concurrent.atomic.AtomicInteger
import javax.crypto.Cipher
import javax.crypto.CipherOutputStream
import javax.crypto.KeyGenerator
import javax.crypto.spec.IvParameterSpec

class AesCbcCipher() : IEncrypt {
    /**
     * Set once by getKeyStoreAndLoad and reused afterwards.
     */
    private var cachedKeyStore: KeyStore? = null

    private fun getKeyStoreAndLoad(): KeyStore {
        // Double-checked: the outer check skips the lock once the store is loaded, and the inner
        // check stops two threads from both loading it.
        if (cachedKeyStore === null) {
            synchronized(this) {
                if (cachedKeyStore === null) {
                    val ks = KeyStore.getInstance(KEYSTORE_TYPE)
                    // The AndroidKeyStore provider is initialised with load(null), with no stream
                    // or password.
                    ks.load(null)
                    cachedKeyStore = ks
                }
            }
        }

        return cachedKeyStore!!
    }

    private fun getKeyParameterSpec(alias: String): KeyGenParameterSpec.Builder {
        // Randomized encryption required means the keystore refuses a caller-supplied IV when
        // encrypting. The cipher therefore makes its own IV, which encrypt reads and stores.
        return KeyGenParameterSpec.Builder(
            alias,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        ).setBlockModes(KeyProperties.BLOCK_MODE_CBC)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
            .setRandomizedEncryptionRequired(true)
            .setKeySize(KEY_SIZE)
    }

    private fun generateKeyAndStoreUnderAlias(alias: String): Key {
        val parameters = getKeyParameterSpec(alias).build()

        val generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEYSTORE_TYPE)
        generator.init(parameters)
        // A key generated through the AndroidKeyStore provider is saved under the alias
        // automatically.
        return generator.generateKey()
    }

    /**
     * Loops until a key is obtained. With AtomicInteger(1), the first failing getKey sees 1, so
     * the entry is deleted and the next pass generates a new key; a second failure sees 0 and
     * rethrows.
     */
    private fun extractGeneratedKey(alias: String, retries: AtomicInteger): Key? {
        val store = getKeyStoreAndLoad()
        var key: Key? = null
        do {
            if (!store.containsAlias(alias)) {
                key = generateKeyAndStoreUnderAlias(alias)
            } else {
                try {
                    key = store.getKey(alias, null)
                } catch (e: Exception) {
                    if (retries.andDecrement <= 0) {
                        throw e
                    } else {
                        // Drop the unreadable entry so the next pass generates a new key.
                        store.deleteEntry(alias)
                    }
                }
            }
        } while (key === null)

        return key
    }

    private fun getInputVector(bytes: ByteArray): IvParameterSpec {
        val iv = ByteArray(IV_LENGTH)
        // Input must be longer than the IV. With a 16-byte IV, 16 or fewer decoded bytes throw, so
        // at least one ciphertext byte must follow.
        if (iv.size >= bytes.size) {
            throw IOException("Insufficient length of input data for IV extracting.")
        }

        System.arraycopy(bytes, 0, iv, 0, iv.size)
        val ivSpec = IvParameterSpec(iv)

        return ivSpec
    }

    private fun getCipherForEncrypt(keyAlias: String): Cipher {
        val cipher = Cipher.getInstance(DECODE_METHOD)
        val key = extractGeneratedKey(keyAlias, AtomicInteger(1))
        cipher.init(Cipher.ENCRYPT_MODE, key)

        return cipher
    }

    private fun getCipherForDecrypt(keyAlias: String, byteStr: ByteArray): Cipher {
        val cipher = Cipher.getInstance(DECODE_METHOD)
        val key = extractGeneratedKey(keyAlias, AtomicInteger(1))
        val iv = getInputVector(byteStr)
        cipher.init(Cipher.DECRYPT_MODE, key, iv)

        return cipher
    }

    override fun encrypt(keyAlias: String, value: String): String {
        val cipher = getCipherForEncrypt(keyAlias)
        val stream = ByteArrayOutputStream()
        stream.use {
            stream.write(cipher.iv, 0, cipher.iv.size)
            // Closing the CipherOutputStream runs the final padded block, so toByteArray is read
            // after it. For example, 5 UTF-8 bytes pad to 16, giving 16 IV bytes plus 16 bytes of
            // ciphertext, 32 in total.
            CipherOutputStream(stream, cipher).use {
                val charset = Charset.forName("UTF-8")
                it.write(value.toByteArray(charset))
            }

            return Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT)
        }
    }

    override fun decrypt(keyAlias: String, value: String): String {
        val decodeBytes = Base64.decode(value.toByteArray(), Base64.DEFAULT)
        val cipher = getCipherForDecrypt(keyAlias, decodeBytes)
        // The String constructor uses the platform default charset, which is UTF-8 on Android.
        return String(cipher.doFinal(decodeBytes, IV_LENGTH, decodeBytes.size - IV_LENGTH))
    }

    /**
     * Any GeneralSecurityException from the lookup or the delete is swallowed, so removal never
     * reports failure.
     */
    override fun removeEncryptionInfo(keyAlias: String) {
        val store = getKeyStoreAndLoad()
        try {
            if (store.containsAlias(keyAlias)) {
                store.deleteEntry(keyAlias)
            }
        } catch (e: GeneralSecurityException) {
            return
        }
    }
}
