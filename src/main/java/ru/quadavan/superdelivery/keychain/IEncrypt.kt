/*
 * Encrypts and decrypts strings under a named key alias, and deletes that key.
 */
package ru.quadavan.superdelivery.keychain

interface IEncrypt {
    fun encrypt(keyAlias: String, value: String): String
    fun decrypt(keyAlias: String, value: String): String
    fun removeEncryptionInfo(keyAlias: String)
}
