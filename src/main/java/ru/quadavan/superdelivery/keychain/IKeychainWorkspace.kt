/*
 * Stores, reads and removes username and password pairs by key; getCredentials returns a React
 * WritableMap, or null.
 */
package ru.quadavan.superdelivery.keychain

import com.facebook.react.bridge.WritableMap

interface IKeychainWorkspace {
    fun getCredentials(key: String): WritableMap?
    fun setCredentials(key: String, username: String, password: String)
    fun removeCredentials(key: String)
    fun clear()
}
