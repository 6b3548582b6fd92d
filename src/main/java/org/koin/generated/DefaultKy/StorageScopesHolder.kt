/*
 * Pairs a GeneralRamStorage with a CoroutineScopes through two read-only references.
 */
package org.koin.generated.DefaultKy

class StorageScopesHolder(
    val generalRamStorage: GeneralRamStorage,
    val coroutineScopes: CoroutineScopes
)
