@file:JvmName("AesCbcCipherKt")

package ru.quadavan.superdelivery.keychain

/**
 * Length of the IV stored in front of the encrypted data.
 */
const val IV_LENGTH = 16

/**
 * AES key length in bits passed to the Keystore generator.
 */
const val KEY_SIZE = 256
const val DECODE_METHOD = "AES/CBC/PKCS7Padding"
const val KEYSTORE_TYPE = "AndroidKeyStore"
