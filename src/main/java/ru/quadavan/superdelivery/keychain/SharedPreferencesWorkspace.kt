/*
 * Keeps encrypted credentials in the private "RN_KEYCHAIN" SharedPreferences file, with three
 * entries per caller key: the username, the password and the cipher storage name. setCredentials
 * encrypts both values through the injected IEncrypt and writes all three entries in one edit.
 * getCredentials reads them back, decrypts them and returns a bridge map. removeCredentials drops
 * the encryptor's data for the key before it deletes the entries.
 */
package ru.quadavan.superdelivery.keychain

import android.content.Context

import com.facebook.react.bridge.WritableMap
import com.facebook.react.bridge.WritableNativeMap

import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException

import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

class SharedPreferencesWorkspace(private val context: Context, private val encryptor: IEncrypt) : IKeychainWorkspace {
  override fun clear() {
    // Wipes every entry for every key in the file. It does not call the encryptor, so any per-key
    // encryption data is left in place.
    context.getSharedPreferences(KEYCHAIN_NAME, Context.MODE_PRIVATE).edit().clear().apply()
  }

  @Throws(
    IOException::class,
    InvalidAlgorithmParameterException::class,
    InvalidKeyException::class,
    KeyStoreException::class,
    NoSuchAlgorithmException::class,
    NoSuchProviderException::class,
    UnrecoverableKeyException::class,
    CertificateException::class,
    NoSuchPaddingException::class
  )
  override fun setCredentials(key: String, username: String, password: String) {
    val prefs = context.getSharedPreferences(KEYCHAIN_NAME, Context.MODE_PRIVATE)
    val encryptedUsername = encryptor.encrypt(key, username)
    val encryptedPassword = encryptor.encrypt(key, password)
    // All three puts go through one editor, so apply() saves them together, and it writes to disk
    // in the background.
    prefs.edit()
      .putString(getKeyForUsername(key), encryptedUsername)
      .putString(getKeyForPassword(key), encryptedPassword)
      .putString(getKeyForCipherStorage(key), CIPHER_STORAGE_NAME)
      .apply()
  }

  @Throws(
    IOException::class,
    InvalidAlgorithmParameterException::class,
    InvalidKeyException::class,
    KeyStoreException::class,
    NoSuchAlgorithmException::class,
    NoSuchProviderException::class,
    UnrecoverableKeyException::class,
    CertificateException::class,
    BadPaddingException::class,
    IllegalBlockSizeException::class,
    NoSuchPaddingException::class
  )
  override fun getCredentials(key: String): WritableMap? {
    val prefs = context.getSharedPreferences(KEYCHAIN_NAME, Context.MODE_PRIVATE)
    val credsMap = WritableNativeMap()
    val username = prefs.getString(getKeyForUsername(key), null) ?: "-"
    val password = prefs.getString(getKeyForPassword(key), null)
    val cipherStorageName = prefs.getString(getKeyForCipherStorage(key), null)
    // Only the password decides whether credentials exist: a stored username without a password
    // still gives null.
    if (password == null) {
      return null // not found
    }
    credsMap.putString(
      "username",
      this.encryptor.decrypt(key, username)
    )
    credsMap.putString(
      "password",
      this.encryptor.decrypt(key, password)
    )
    // The storage value is whatever string was saved, or null if the ":c" entry is absent.
    credsMap.putString("storage", cipherStorageName)
    return credsMap
  }

  @Throws(
    IOException::class,
    KeyStoreException::class,
    NoSuchAlgorithmException::class,
    CertificateException::class
  )
  override fun removeCredentials(key: String) {
    // The encryptor's data for this key is removed first; if that throws, the stored entries stay.
    encryptor.removeEncryptionInfo(key)

    val prefs = context.getSharedPreferences(KEYCHAIN_NAME, Context.MODE_PRIVATE)
    prefs.edit()
      .remove(getKeyForUsername(key))
      .remove(getKeyForPassword(key))
      .remove(getKeyForCipherStorage(key))
      .apply()
  }

  /**
   * Each key gets its own suffixes, so key "auth" maps to "auth:u", "auth:p" and "auth:c".
   */
  private fun getKeyForUsername(key: String): String {
    return "$key:u"
  }

  private fun getKeyForPassword(key: String): String {
    return "$key:p"
  }

  private fun getKeyForCipherStorage(key: String): String {
    return "$key:c"
  }
}

/**
 * The file name and storage label shared by every call in this workspace.
 */
const val KEYCHAIN_NAME = "RN_KEYCHAIN"
const val CIPHER_STORAGE_NAME = "KeystoreAESCBC"
