/*
 * Bundles a GeneralRamStorage and CoroutineScopes so they travel together.
 */
package org.koin.generated.DefaultKy

internal class DependencyHolder(
    val generalRamStorage: GeneralRamStorage,
    val coroutineScopes: CoroutineScopes,
)
