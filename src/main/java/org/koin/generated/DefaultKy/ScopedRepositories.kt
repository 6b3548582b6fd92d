/*
 * Pairs a CoroutineScopes instance with an ElkRepository in one holder.
 */
package org.koin.generated.DefaultKy

class ScopedRepositories(val coroutinesScopes: CoroutineScopes,
                         val elkRepository: ElkRepository)
