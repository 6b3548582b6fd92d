/*
 * Pairs the app token storage with coroutine scopes in one holder.
 */
package org.koin.generated.DefaultKy

class AuthTokenHolder(val storageAppToken: StorageAppToken, val coroutineScopes: CoroutineScopes)
