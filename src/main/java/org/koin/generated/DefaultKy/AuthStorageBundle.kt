/*
 * Groups five storage and coroutine-scope dependencies into one immutable holder so they can be
 * passed together.
 */
package org.koin.generated.DefaultKy

class AuthStorageBundle(
    val authSharedPreferencesStorage: AuthSharedPreferencesStorage,
    val authRamStorage: AuthRamStorage,
    val coroutineScopes: CoroutineScopes,
    val generalRamStorage: GeneralRamStorage,
    val appTokenStorage: StorageAppToken
)
